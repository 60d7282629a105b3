package com.zalvito.hauntedcarnival.minigame;

final class HideDialogListener
  implements com.badlogic.gdx.a.a.b.h
{
  private ResultsScreen parent;
  private WhackAMoleScreen screen;
  
  HideDialogListener(ResultsScreen paramResultsScreen, WhackAMoleScreen paramWhackAMoleScreen)
  {
    this.parent = paramResultsScreen;
    this.screen = paramWhackAMoleScreen;
  }
  
  @Override
  public final void a(com.badlogic.gdx.a.a.b.b paramb)
  {
    // Closes the achievement dialog on top, uncovering the results; the screen stays finished and paused.
    this.screen.popScreen();
  }
}
