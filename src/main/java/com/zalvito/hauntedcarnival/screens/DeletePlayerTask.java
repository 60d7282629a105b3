package com.zalvito.hauntedcarnival.screens;

final class DeletePlayerTask implements Runnable {
  private ConfirmDeleteListener owner;

  DeletePlayerTask(ConfirmDeleteListener listener) {
    owner = listener;
  }

  @Override
  public void run() {
    owner.screen.game.getGame().getSettings().setCurrentPlayerID(owner.player.getId());
    owner.screen.game.getGame().getSettings().save();
    owner.screen.game.popDialog();
    owner.screen.game.getGame().setScreen(new MainMenuScreen(owner.screen.game.getGame()));
  }
}
