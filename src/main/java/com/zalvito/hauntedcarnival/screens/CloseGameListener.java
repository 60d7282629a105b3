/*
 * When fired, pops the current dialog from the GameScreen given at construction, not from the
 * QuitLevelScreen that owns this listener.
 */
package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

final class CloseGameListener implements h {
  private QuitLevelScreen owner;
  private GameScreen gameScreen;

  CloseGameListener(QuitLevelScreen quitLevelScreen, GameScreen gameScreen) {
    owner = quitLevelScreen;
    this.gameScreen = gameScreen;
  }

  @Override
  public void a(b event) {
    gameScreen.popDialog();
  }
}
