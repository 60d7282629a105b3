/*
 * Pops the top dialog, then replaces the screen with a fresh WhackAMoleScreen for the same game
 * and hardMode, so score, strikes and time start again from zero.
 */
package com.zalvito.hauntedcarnival.minigame;

final class RestartLevelListener
  implements com.badlogic.gdx.a.a.b.h
{
  private ResultsScreen parent;
  private WhackAMoleScreen screen;
  private boolean hardMode;
  
  RestartLevelListener(ResultsScreen dialog, WhackAMoleScreen screen, boolean hardMode)
  {
    this.parent = dialog;
    this.screen = screen;
    this.hardMode = hardMode;
  }
  
  @Override
  public final void a(com.badlogic.gdx.a.a.b.b event)
  {
    this.screen.popDialog();
    this.screen.getGame().setScreen(new WhackAMoleScreen(this.screen.getGame(), this.hardMode));
  }
}
