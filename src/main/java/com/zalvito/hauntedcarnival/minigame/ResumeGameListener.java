/*
 * Pops the pause dialog and clears the screen's paused flag, so onUpdate advances time and spawns
 * again.
 */
package com.zalvito.hauntedcarnival.minigame;

final class ResumeGameListener
  implements com.badlogic.gdx.a.a.b.h
{
  private PauseListener owner;
  
  ResumeGameListener(PauseListener owner)
  {
    this.owner = owner;
  }
  
  @Override
  public final void a(com.badlogic.gdx.a.a.b.b event)
  {
    this.owner.screen.popDialog();
    this.owner.screen.paused = false;
  }
}
