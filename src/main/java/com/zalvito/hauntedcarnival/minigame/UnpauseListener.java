/*
 * Serves the welcome dialog: it pops that dialog and clears paused, so elapsedTime starts to
 * accumulate only after Continue.
 */
package com.zalvito.hauntedcarnival.minigame;

final class UnpauseListener
  implements com.badlogic.gdx.a.a.b.h
{
  private WhackAMoleScreen screen;
  
  UnpauseListener(WhackAMoleScreen screen)
  {
    this.screen = screen;
  }
  
  @Override
  public final void a(com.badlogic.gdx.a.a.b.b event)
  {
    this.screen.popDialog();
    this.screen.paused = false;
  }
}
