package com.zalvito.hauntedcarnival.minigame;

final class RestartLevelListener
  implements com.badlogic.gdx.a.a.b.h
{
  private ResultsScreen parent;
  private WhackAMoleScreen screen;
  private boolean hardMode;
  
  RestartLevelListener(ResultsScreen paramResultsScreen, WhackAMoleScreen paramWhackAMoleScreen, boolean paramBoolean)
  {
    this.parent = paramResultsScreen;
    this.screen = paramWhackAMoleScreen;
    this.hardMode = paramBoolean;
  }
  
  @Override
  public final void a(com.badlogic.gdx.a.a.b.b paramb)
  {
    // Pops the results dialog before replacing the screen with a new run in the same mode.
    this.screen.popScreen();
    this.screen.getGame().setScreen(new WhackAMoleScreen(this.screen.getGame(), this.hardMode));
  }
}
