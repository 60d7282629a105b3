package com.zalvito.hauntedcarnival.minigame;

import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.zalvito.hauntedcarnival.screens.GameScreen;

final class ExitToMenuListener
  implements com.badlogic.gdx.a.a.b.h
{
  private ResultsScreen parent;
  private WhackAMoleScreen screen;
  private HauntedCarnival carnival;
  
  ExitToMenuListener(ResultsScreen paramResultsScreen, WhackAMoleScreen paramWhackAMoleScreen, HauntedCarnival paramHauntedCarnival)
  {
    this.parent = paramResultsScreen;
    this.screen = paramWhackAMoleScreen;
    this.carnival = paramHauntedCarnival;
  }
  
  @Override
  public final void a(com.badlogic.gdx.a.a.b.b paramb)
  {
    this.screen.popScreen();
    // Continues to GameScreen with the value 30, built from the stored carnival rather than the
    // screen's game reference.
    this.screen.getGame().setScreen(new GameScreen(this.carnival, this.carnival.getSettings(), Integer.valueOf(30)));
  }
}
