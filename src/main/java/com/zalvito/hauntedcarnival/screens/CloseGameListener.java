package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

final class CloseGameListener implements h {
  private QuitLevelScreen owner;
  private GameScreen game;

  CloseGameListener(QuitLevelScreen quitLevelScreen, GameScreen game) {
    owner = quitLevelScreen;
    this.game = game;
  }

  @Override
  public void a(b event) {
    game.popDialog();
  }
}
