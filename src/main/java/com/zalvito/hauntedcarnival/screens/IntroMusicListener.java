/*
 * When fired, closes the credits dialog through its parent screen and then starts the intro music
 * track from data/music.
 */
package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

final class IntroMusicListener implements h {
  private CreditsScreen screen;

  IntroMusicListener(CreditsScreen creditsScreen) {
    screen = creditsScreen;
  }

  @Override
  public void a(b event) {
    screen.parent.popDialog();
    screen.parent.getGame().playMusic("data/music/intro.mp3");
  }
}
