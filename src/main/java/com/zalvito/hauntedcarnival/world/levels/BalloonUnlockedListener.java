package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.screens.GameScreen;

/**
 * Same steps as WhackAMoleUnlockedListener: pop the screen, then show the level's next dialog with
 * the completed flag.
 */
final class BalloonUnlockedListener implements com.badlogic.gdx.a.a.b.h {
	private Level level;
	private GameScreen screen;
	private boolean completed;

	BalloonUnlockedListener(Level level, GameScreen screen, boolean completed) {
		this.level = level;
		this.screen = screen;
		this.completed = completed;
	}

	@Override
	public void a(com.badlogic.gdx.a.a.b.b event) {
		screen.popScreen();
		level.showNextDialog(screen, completed);
	}
}
