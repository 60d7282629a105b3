/*
 * Closes the top dialog on the whack-a-mole screen, then sets a new GameScreen, built from the
 * carnival, its settings and 30, on that screen's game.
 */
package com.zalvito.hauntedcarnival.minigame;

import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.zalvito.hauntedcarnival.screens.GameScreen;

final class ExitToMenuListener
  implements com.badlogic.gdx.a.a.b.h
{
  private ResultsScreen parent;
  private WhackAMoleScreen screen;
  private HauntedCarnival carnival;
  
  ExitToMenuListener(ResultsScreen dialog, WhackAMoleScreen screen, HauntedCarnival carnival)
  {
    this.parent = dialog;
    this.screen = screen;
    this.carnival = carnival;
  }
  
  @Override
  public final void a(com.badlogic.gdx.a.a.b.b event)
  {
    this.screen.popDialog();
    this.screen.getGame().setScreen(new GameScreen(this.carnival, this.carnival.getSettings(), 30));
  }
}
