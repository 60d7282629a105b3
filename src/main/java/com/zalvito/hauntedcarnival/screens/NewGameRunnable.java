/*
 * Starts an endless game: builds a game screen with the value 28, marks the world's player as
 * endless and makes that screen current.
 */
package com.zalvito.hauntedcarnival.screens;

final class NewGameRunnable
  implements Runnable
{
  private ToggleConfirmListener listener;
  
  NewGameRunnable(ToggleConfirmListener listener)
  {
    this.listener = listener;
  }
  
  public final void run()
  {
    GameScreen gameScreen = new GameScreen(this.listener.game, this.listener.game.getSettings(), 28);
    gameScreen.getWorld().getPlayer().setEndless(true);
    this.listener.game.setScreen(gameScreen);
  }
}
