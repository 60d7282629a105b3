package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

final class QuitCancelListener implements h {
  private QuitLevelScreen owner;
  private GameScreen game;

  QuitCancelListener(QuitLevelScreen quitLevelScreen, GameScreen game) {
    owner = quitLevelScreen;
    this.game = game;
  }

  @Override
  public void a(b event) {
    game.popScreen();
  }
}
