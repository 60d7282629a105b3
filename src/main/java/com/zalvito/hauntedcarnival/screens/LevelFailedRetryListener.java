/*
 * Retry button on the level-failed dialog. It closes the top dialog, then restarts the world, so
 * play resumes with no dialog covering it.
 */
package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

final class LevelFailedRetryListener implements h {
	private GameScreen gameScreen;
	private LevelFailedScreen screen;

	LevelFailedRetryListener(LevelFailedScreen screen, GameScreen gameScreen) {
		this.screen = screen;
		this.gameScreen = gameScreen;
	}
	
	@Override
	public final void a(b actionEvent) {
		this.gameScreen.popDialog();
		this.gameScreen.getWorld().restart();
	}
}
