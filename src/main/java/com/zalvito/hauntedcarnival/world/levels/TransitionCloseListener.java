package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.screens.GameScreen;

/**
 * Same steps as DialogCloseListener: pop the screen, then show the level's next dialog with
 * the completed flag.
 */
final class TransitionCloseListener implements com.badlogic.gdx.a.a.b.h {
	private Level level;
	private GameScreen screen;
	private boolean completed;

	TransitionCloseListener(Level level, GameScreen screen, boolean completed) {
		this.level = level;
		this.screen = screen;
		this.completed = completed;
	}

	@Override
	public void a(com.badlogic.gdx.a.a.b.b event) {
		screen.popDialog();
		level.showNextDialog(screen, completed);
	}
}
