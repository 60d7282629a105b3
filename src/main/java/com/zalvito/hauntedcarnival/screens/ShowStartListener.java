package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

/**
 * Opens the park map with its flag set to true, which shows its Exit button.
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
