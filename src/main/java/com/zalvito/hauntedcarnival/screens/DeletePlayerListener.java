/*
 * When fired, pushes a ChoiceDialog that asks whether to delete this player, titled with their
 * name, with Delete and Cancel buttons answered by ConfirmDeletePlayerListener.
 */
package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.settings.Player;
import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

final class DeletePlayerListener implements h {
  final RosterScreen screen;
  final Player player;

  DeletePlayerListener(RosterScreen rosterScreen, Player player) {
    screen = rosterScreen;
    this.player = player;
  }

  @Override
  public void a(final b event) {
    // For a player named P1 the title reads "Delete P1?"; the confirm listener receives this
    // object, whose screen and player fields are package-visible.
    screen.parent.pushDialog(new ChoiceDialog(screen.parent, "Delete "+player.getName()+"?", "All their progress will be lost.",
        "Delete", "Cancel", new ConfirmDeletePlayerListener(this)));
  }
}
