package com.zalvito.hauntedcarnival.screens;

final class NewGameRunnable
  implements Runnable
{
  private ToggleConfirmListener provider;
  
  NewGameRunnable(ToggleConfirmListener listener)
  {
    this.provider = listener;
  }
  
  public final void run()
  {
    GameScreen gameScreen = new GameScreen(this.provider.game, this.provider.game.getSettings(), 28);
    gameScreen.getWorld().getPlayer().setEndless(true);
    this.provider.game.setScreen(gameScreen);
  }
}
