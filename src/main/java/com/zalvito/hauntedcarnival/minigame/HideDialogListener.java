package com.zalvito.hauntedcarnival.minigame;

final class HideDialogListener
  implements com.badlogic.gdx.a.a.b.h
{
  private ResultsScreen parent;
  private WhackAMoleScreen screen;
  
  HideDialogListener(ResultsScreen dialog, WhackAMoleScreen screen)
  {
    this.parent = dialog;
    this.screen = screen;
  }
  
  @Override
  public final void a(com.badlogic.gdx.a.a.b.b event)
  {
    // Closes the achievement dialog on top, uncovering the results; the screen stays finished and paused.
    this.screen.popDialog();
  }
}
