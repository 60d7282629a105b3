package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

/**
 * Retry button: drops the level-failed screen and restarts the current level in the world.
 */
final class LevelFailedRetryListener implements h {
	private GameScreen game;
	private LevelFailedScreen screen;

	LevelFailedRetryListener(LevelFailedScreen screen, GameScreen game) {
		this.screen = screen;
		this.game = game;
	}
	
	@Override
	public final void a(b actionEvent) {
		// Pop first so the failed screen is gone before the world is reset.
		this.game.popDialog();
		this.game.getWorld().restart();
	}
}
