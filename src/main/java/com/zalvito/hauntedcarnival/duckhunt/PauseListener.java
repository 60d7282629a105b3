package com.zalvito.hauntedcarnival.duckhunt;

import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.zalvito.hauntedcarnival.screens.ChoiceDialog;
import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

final class PauseListener implements h {
	final DuckHuntScreen game;
	final HauntedCarnival carnival;

	PauseListener(DuckHuntScreen game, HauntedCarnival game2) {
		this.game = game;
		this.carnival = game2;
	}

	@Override
	public void a(b actor) {
		// paused is set before the dialog is pushed, so the game stops advancing while the dialog
		// is open.
		game.paused = true;
		game.pushScreen(new ChoiceDialog(game, "Game Paused", "Your game is paused.",
				"Main Menu", "Continue", new RestartListener(this), new ResumeGameListener(this)));

	}
}
