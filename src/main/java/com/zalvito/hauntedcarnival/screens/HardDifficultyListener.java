package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.c.LabelledActor;
import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

/**
 * Selects hard (3) in endless mode and updates the buttons.
 */
final class HardDifficultyListener implements h {
	private EndlessModeScreen screen;
	private GameScreen game;
	private LabelledActor easyButton;
	private LabelledActor normalButton;
	private LabelledActor hardButton;
	HardDifficultyListener(EndlessModeScreen screen, GameScreen game, 
			LabelledActor easyButton, LabelledActor normalButton, 
			LabelledActor hardButton) {
		this.screen = screen;
		this.game = game;
		this.easyButton = easyButton;
		this.normalButton = normalButton;
		this.hardButton = hardButton;
	}
	@Override
	public final void a(b event) {

		game.resetTransition().setDifficulty(3);
		// The score is refreshed after the difficulty changes, so it shows the hard score.
		screen.showHighScore(game.resetTransition());
		// Only the up image changes; exactly one of the three buttons is shown as on.
		easyButton.upImage = screen.theme.easyOff;
		normalButton.upImage = screen.theme.normalOff;
		hardButton.upImage = screen.theme.hardOn;
		
	}
}
