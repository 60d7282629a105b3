package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.c.LabelledActor;
import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

final class EasyDifficultyListener implements h {
	private EndlessModeScreen screen;
	private GameScreen gameScreen;
	private LabelledActor easyButton;
	private LabelledActor normalButton;
	private LabelledActor hardButton;
	EasyDifficultyListener(EndlessModeScreen screen, GameScreen gameScreen, 
			LabelledActor easyButton, LabelledActor normalButton, 
			LabelledActor hardButton) {
		this.screen = screen;
		this.gameScreen = gameScreen;
		this.easyButton = easyButton;
		this.normalButton = normalButton;
		this.hardButton = hardButton;
	}
	@Override
	public final void a(b event) {

		// Difficulty is stored before showHighScore runs, because showHighScore reads it back from
		// the player to choose which score to display.
		gameScreen.getPlayer().setDifficulty(1);
		screen.showHighScore(gameScreen.getPlayer());
		easyButton.b = screen.theme.easyOn;
		normalButton.b = screen.theme.normalOff;
		hardButton.b = screen.theme.hardOff;
		
	}
}
