package com.zalvito.hauntedcarnival.minigame;

final class ShowMenuListener
  implements com.badlogic.gdx.a.a.b.h
{
  private ResultsScreen parent;
  private WhackAMoleScreen screen;
  
  ShowMenuListener(ResultsScreen paramResultsScreen, WhackAMoleScreen paramWhackAMoleScreen)
  {
    this.parent = paramResultsScreen;
    this.screen = paramWhackAMoleScreen;
  }
  
  @Override
  public final void a(com.badlogic.gdx.a.a.b.b paramb)
  {
    // Returns to the start screen from the results dialog.
    this.screen.getGame().showStartScreen();
  }
}
