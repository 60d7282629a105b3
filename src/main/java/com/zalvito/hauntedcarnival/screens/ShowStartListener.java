package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

/**
 * Opens the intro screen with its flag set to true.
 */
final class ShowStartListener implements h {
  private MainMenuScreen screen;

  ShowStartListener(MainMenuScreen paramMainMenuScreen) {
    this.screen = paramMainMenuScreen;
  }

  @Override
  public final void a(b paramb) {
    this.screen.pushScreen(new IntroScreen(this.screen, true));
  }
}
