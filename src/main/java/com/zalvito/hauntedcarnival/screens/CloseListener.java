/*
 * When fired, closes the current dialog by popping it from the roster screen's parent screen.
 */
package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

final class CloseListener implements h {
  private RosterScreen owner;

  CloseListener(RosterScreen rosterScreen) {
    owner = rosterScreen;
  }

  @Override
  public void a(b event) {
    owner.parent.popDialog();
  }
}
