/*
 * When fired, delegates to the static RosterScreen.requestNewPlayer, passing the roster screen
 * this listener was built for.
 */
package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

final class ConfirmListener implements h {
  private RosterScreen owner;

  ConfirmListener(RosterScreen rosterScreen) {
    owner = rosterScreen;
  }

  @Override
  public void a(b event) {
    RosterScreen.requestNewPlayer(owner);
  }
}
