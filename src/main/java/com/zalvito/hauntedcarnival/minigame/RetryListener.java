package com.zalvito.hauntedcarnival.minigame;

final class RetryListener
  implements com.badlogic.gdx.a.a.b.h
{
  private LevelFailedDialog dialog;
  private boolean hardMode;
  
  RetryListener(LevelFailedDialog paramLevelFailedDialog, boolean paramBoolean)
  {
    this.dialog = paramLevelFailedDialog;
    this.hardMode = paramBoolean;
  }
  
  @Override
  public final void a(com.badlogic.gdx.a.a.b.b paramb)
  {
    // Builds a fresh WhackAMoleScreen with the same hard-mode flag, so all score, strike and timer
    // state starts from zero.
    this.dialog.game.getGame().setScreen(new WhackAMoleScreen(this.dialog.game.getGame(), this.hardMode));
  }
}
