package com.zalvito.hauntedcarnival.screens;

final class NewGameTask implements Runnable {
  private ContinueListener2 owner;

  NewGameTask(ContinueListener2 continueListener2) {
    owner = continueListener2;
  }

  @Override
  public void run() {
    GameScreen nextGame = new GameScreen(owner.game, owner.game.getSettings(), 11);
    nextGame.getWorld().getLevelData().beginIntro();
    owner.game.setScreen(nextGame);
  }
}
