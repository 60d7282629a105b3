/*
 * Set on DuckHuntScreen's pause button. a(actor) sets the screen's paused flag, which stops
 * onUpdate from advancing, and pushes a Game Paused choice dialog wired to RestartListener and
 * ResumeGameListener.
 */
package com.zalvito.hauntedcarnival.duckhunt;

import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.zalvito.hauntedcarnival.screens.ChoiceDialog;
import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

final class PauseListener implements h {
	final DuckHuntScreen screen;
	final HauntedCarnival carnival;

	PauseListener(DuckHuntScreen screen, HauntedCarnival carnival) {
		this.screen = screen;
		this.carnival = carnival;
	}

	@Override
	public void a(b actor) {
		screen.paused = true;
		screen.pushDialog(new ChoiceDialog(screen, "Game Paused", "Your game is paused.",
				"Main Menu", "Continue", new RestartListener(this), new ResumeGameListener(this)));

	}
}
