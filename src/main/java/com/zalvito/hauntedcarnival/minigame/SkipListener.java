/*
 * Leaves the failed level by setting a new GameScreen, built with the game, its settings and 30,
 * on the game reached through the dialog's parent.
 */
package com.zalvito.hauntedcarnival.minigame;

import com.zalvito.hauntedcarnival.screens.GameScreen;

final class SkipListener
  implements com.badlogic.gdx.a.a.b.h
{
  private LevelFailedDialog dialog;
  
  SkipListener(LevelFailedDialog dialog)
  {
    this.dialog = dialog;
  }
  
  @Override
  public final void a(com.badlogic.gdx.a.a.b.b event)
  {
    this.dialog.parent.getGame().setScreen(new GameScreen(this.dialog.parent.getGame(), this.dialog.parent.getGame().getSettings(), 30));
  }
}
