/*
 * Pops the pause dialog from the screen, then shows the start screen through the carnival held by
 * the owning PauseListener.
 */
package com.zalvito.hauntedcarnival.minigame;

final class QuitToMenuListener
  implements com.badlogic.gdx.a.a.b.h
{
  private PauseListener owner;
  
  QuitToMenuListener(PauseListener owner)
  {
    this.owner = owner;
  }
  
  @Override
  public final void a(com.badlogic.gdx.a.a.b.b event)
  {
    this.owner.screen.popDialog();
    this.owner.carnival.showStartScreen();
  }
}
