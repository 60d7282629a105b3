package com.zalvito.hauntedcarnival.screens;

final class NewGameRunnable
  implements Runnable
{
  private ToggleConfirmListener provider;
  
  NewGameRunnable(ToggleConfirmListener paramToggleConfirmListener)
  {
    this.provider = paramToggleConfirmListener;
  }
  
  public final void run()
  {
    GameScreen localGameScreen = new GameScreen(this.provider.game, this.provider.game.getSettings(), Integer.valueOf(28));
    localGameScreen.getWorld().getPlayer().setEndless(true);
    this.provider.game.setScreen(localGameScreen);
  }
}
