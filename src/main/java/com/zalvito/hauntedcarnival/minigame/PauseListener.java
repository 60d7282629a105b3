/*
 * Pauses the whack-a-mole screen by setting its paused flag, then pushes a ChoiceDialog whose Main
 * Menu and Continue choices go to QuitToMenuListener and ResumeGameListener. Both of those read
 * this listener's package-visible screen and carnival fields.
 */
package com.zalvito.hauntedcarnival.minigame;

import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.zalvito.hauntedcarnival.screens.ChoiceDialog;

final class PauseListener
  implements com.badlogic.gdx.a.a.b.h
{
  final WhackAMoleScreen screen;
  final HauntedCarnival carnival;
  
  PauseListener(WhackAMoleScreen screen, HauntedCarnival carnival)
  {
    this.screen = screen;
    this.carnival = carnival;
  }
  
  @Override
  public final void a(com.badlogic.gdx.a.a.b.b event)
  {
    this.screen.paused = true;
    this.screen.pushDialog(new ChoiceDialog(this.screen, "Game Paused", "Your game is paused.", "Main Menu", "Continue", new QuitToMenuListener(this), new ResumeGameListener(this)));
  }
}
