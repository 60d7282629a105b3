package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

import java.util.Collections;

final class QuitLevelListener implements h {
  private QuitLevelScreen owner;
  private GameScreen game;

  QuitLevelListener(QuitLevelScreen quitLevelScreen, GameScreen game) {
    owner = quitLevelScreen;
    this.game=game;
  }

  @Override
  public void a(b event) {
    game.getWorld().setLevelEnding();
    game.getGame().showStartScreen();
    game.getGame().getHost().logEvent("quitLevel", 
        Collections.singletonMap("name",game.getWorld().getLevelData().getSegmentKey( game.getWorld().getDifficulty())));
  }
}
