package com.zalvito.hauntedcarnival.balloon;

import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.zalvito.hauntedcarnival.screens.ChoiceDialog;
import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

/**
 * Pausing stops timer and stage updates in onUpdate until a dialog's listener clears the flag.
 */
final class PauseButtonListener implements h {
	final BalloonCrossScreen screen;
	final HauntedCarnival game;

	PauseButtonListener(BalloonCrossScreen screen, HauntedCarnival game) {
		this.screen = screen;
		this.game = game;
	}

	@Override
	public final void a(b event) {
		screen.paused = true;
		screen.pushDialog(new ChoiceDialog(screen, "Game Paused", "Your game is paused.", "Main Menu", "Continue",
				new ReplayListener(this), new ResumeListener(this)));
	}
}
