package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

/**
 * Button listener on the level-failed screen that opens the intro screen over the game screen.
 */
final class LevelFailedIntroListener implements h {
	private GameScreen game;
	private LevelFailedScreen screen;

	LevelFailedIntroListener(LevelFailedScreen screen, GameScreen game) {
		this.screen = screen;
		this.game = game;
	}
	
	@Override
	public final void a(b actionEvent) {
		this.game.pushDialog(new IntroScreen(this.game, true));
	}
}
