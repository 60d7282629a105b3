/*
 * Returns to the start screen through the game reached from the failed dialog's parent, popping no
 * dialog first.
 */
package com.zalvito.hauntedcarnival.minigame;

final class MainMenuListener
  implements com.badlogic.gdx.a.a.b.h
{
  private LevelFailedDialog dialog;
  
  MainMenuListener(LevelFailedDialog dialog)
  {
    this.dialog = dialog;
  }
  
  @Override
  public final void a(com.badlogic.gdx.a.a.b.b event)
  {
    this.dialog.parent.getGame().showStartScreen();
  }
}
