/*
 * Run through runWhenReady by ConfirmDeleteListener: it records the chosen player's ID as current,
 * saves settings, closes the dialog and opens a fresh MainMenuScreen.
 */
package com.zalvito.hauntedcarnival.screens;

final class DeletePlayerTask implements Runnable {
  private ConfirmDeleteListener owner;

  DeletePlayerTask(ConfirmDeleteListener listener) {
    owner = listener;
  }

  @Override
  public void run() {
    owner.screen.parent.getGame().getSettings().setCurrentPlayerID(owner.player.getId());
    // Saving comes before the screen change, so the new current ID is written before the main menu
    // is built.
    owner.screen.parent.getGame().getSettings().save();
    owner.screen.parent.popDialog();
    owner.screen.parent.getGame().setScreen(new MainMenuScreen(owner.screen.parent.getGame()));
  }
}
