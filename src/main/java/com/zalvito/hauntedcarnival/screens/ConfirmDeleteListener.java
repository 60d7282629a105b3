/*
 * When fired, builds a DeletePlayerTask around this listener and passes it to runWhenReady on the
 * roster screen's parent.
 */
package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.settings.Player;
import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

final class ConfirmDeleteListener implements h {
  /**
   * Package-visible and final because DeletePlayerTask reads screen and player through this
   * listener.
   */
  final RosterScreen screen;
  final Player player;

  ConfirmDeleteListener(RosterScreen rosterScreen, Player player) {
    screen = rosterScreen;
    this.player = player;
  }

  @Override
  public void a(b event) {
    screen.parent.runWhenReady(new DeletePlayerTask(this));
  }
}
