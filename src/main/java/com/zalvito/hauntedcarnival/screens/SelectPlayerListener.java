package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.settings.Player;
import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

final class SelectPlayerListener implements h {
  final RosterScreen screen;
  final Player player;

  SelectPlayerListener(RosterScreen rosterScreen, Player player) {
    screen = rosterScreen;
    this.player = player;
  }

  @Override
  public void a(b event) {
    screen.game.runWhenReady(new SelectPlayerTask(this));
  }
}
