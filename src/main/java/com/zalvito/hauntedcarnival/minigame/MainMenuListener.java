package com.zalvito.hauntedcarnival.minigame;

final class MainMenuListener
  implements com.badlogic.gdx.a.a.b.h
{
  private LevelFailedDialog dialog;
  
  MainMenuListener(LevelFailedDialog paramLevelFailedDialog)
  {
    this.dialog = paramLevelFailedDialog;
  }
  
  @Override
  public final void a(com.badlogic.gdx.a.a.b.b paramb)
  {
    // Goes straight to the start screen; the failed screen's state is discarded.
    this.dialog.game.getGame().showStartScreen();
  }
}
