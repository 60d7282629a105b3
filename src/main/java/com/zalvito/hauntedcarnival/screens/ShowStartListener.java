package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

/**
 * Opens the intro screen with its flag set to true.
 */
final class ShowStartListener implements h {
  private MainMenuScreen screen;

  ShowStartListener(MainMenuScreen screen) {
    this.screen = screen;
  }

  @Override
  public final void a(b event) {
    this.screen.pushDialog(new IntroScreen(this.screen, true));
  }
}
