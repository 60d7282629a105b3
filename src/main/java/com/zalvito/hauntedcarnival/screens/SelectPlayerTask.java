package com.zalvito.hauntedcarnival.screens;

final class SelectPlayerTask implements Runnable {
  private SelectPlayerListener owner;

  SelectPlayerTask(SelectPlayerListener listener) {
    owner = listener;
  }

  @Override
  public void run() {
    owner.screen.game.getGame().getSettings().setCurrentPlayerID(owner.player.getId());
    owner.screen.game.getGame().getSettings().save();
    owner.screen.game.popScreen();
    owner.screen.game.getGame().setScreen(new MainMenuScreen(owner.screen.game.getGame()));
  }
}
