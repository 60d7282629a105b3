package com.zalvito.hauntedcarnival.screens;

final class NewGameTask implements Runnable {
  private PreviewLevelsListener owner;

  NewGameTask(PreviewLevelsListener listener) {
    owner = listener;
  }

  /**
   * The intro is started on the level data before the screen is shown.
   */
  @Override
  public void run() {
    GameScreen gameScreen = new GameScreen(owner.game, owner.game.getSettings(), 11);
    gameScreen.getWorld().getLevelData().beginIntro();
    owner.game.setScreen(gameScreen);
  }
}
