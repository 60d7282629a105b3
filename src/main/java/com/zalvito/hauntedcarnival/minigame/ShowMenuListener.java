/*
 * Shows the start screen through the whack-a-mole screen's game. Unlike the restart and exit
 * listeners on the results dialog, it pops no dialog first.
 */
package com.zalvito.hauntedcarnival.minigame;

final class ShowMenuListener
  implements com.badlogic.gdx.a.a.b.h
{
  private ResultsScreen parent;
  private WhackAMoleScreen screen;
  
  ShowMenuListener(ResultsScreen dialog, WhackAMoleScreen screen)
  {
    this.parent = dialog;
    this.screen = screen;
  }
  
  @Override
  public final void a(com.badlogic.gdx.a.a.b.b event)
  {
    this.screen.getGame().showStartScreen();
  }
}
