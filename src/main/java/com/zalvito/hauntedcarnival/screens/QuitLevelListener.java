/*
 * When fired, marks the world's level as ending, returns the game to its start screen and logs a
 * quitLevel event through the host.
 */
package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

import java.util.Collections;

final class QuitLevelListener implements h {
  private QuitLevelScreen owner;
  private GameScreen gameScreen;

  QuitLevelListener(QuitLevelScreen quitLevelScreen, GameScreen gameScreen) {
    owner = quitLevelScreen;
    this.gameScreen=gameScreen;
  }

  @Override
  public void a(b event) {
    gameScreen.getWorld().setLevelEnding();
    gameScreen.getGame().showStartScreen();
    // The event carries a single entry, name, set to the level data's segment key for the world's
    // current difficulty, read from the held gameScreen after the screen switch.
    gameScreen.getGame().getHost().logEvent("quitLevel", 
        Collections.singletonMap("name",gameScreen.getWorld().getLevelData().getSegmentKey( gameScreen.getWorld().getDifficulty())));
  }
}
