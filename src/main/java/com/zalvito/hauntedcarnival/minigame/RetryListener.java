/*
 * Starts the level over by setting a new WhackAMoleScreen with the stored hardMode on the game
 * reached through the failed dialog's parent; no dialog is popped.
 */
package com.zalvito.hauntedcarnival.minigame;

final class RetryListener
  implements com.badlogic.gdx.a.a.b.h
{
  private LevelFailedDialog dialog;
  private boolean hardMode;
  
  RetryListener(LevelFailedDialog dialog, boolean hardMode)
  {
    this.dialog = dialog;
    this.hardMode = hardMode;
  }
  
  @Override
  public final void a(com.badlogic.gdx.a.a.b.b event)
  {
    this.dialog.parent.getGame().setScreen(new WhackAMoleScreen(this.dialog.parent.getGame(), this.hardMode));
  }
}
