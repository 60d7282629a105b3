/*
 * Click listener that opens nothing itself. It passes a SwitchScreenRunnable, built around this
 * listener, to the menu's runWhenReady.
 */
package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

final class DelayedSwitchListener implements h {
  final MainMenuScreen screen;

  DelayedSwitchListener(MainMenuScreen screen) {
    this.screen = screen;
  }

  @Override
  public final void a(b button) {
    this.screen.runWhenReady(new SwitchScreenRunnable(this));
  }
}
