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

		game.getPlayer().setDifficulty(3);
		// The score is refreshed after the difficulty changes, so it shows the hard score.
		screen.showHighScore(game.getPlayer());
		// Only the up image changes; exactly one of the three buttons is shown as on.
		easyButton.b = screen.theme.easyOff;
		normalButton.b = screen.theme.normalOff;
		hardButton.b = screen.theme.hardOn;
		
	}
}
