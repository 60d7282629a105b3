package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.screens.GameScreen;

/**
 * Closes the top screen and then asks the level for its next dialog, passing the completed flag
 * through.
 */
final class DialogCloseListener implements com.badlogic.gdx.a.a.b.h {
	private Level level;
	private GameScreen screen;
	private boolean completed;

	DialogCloseListener(Level level, GameScreen screen, boolean completed) {
		this.level = level;
		this.screen = screen;
		this.completed = completed;
	}

	@Override
	public void a(com.badlogic.gdx.a.a.b.b event) {
		// The pop comes before showNextDialog so the next dialog is not popped straight away.
		screen.popDialog();
		level.showNextDialog(screen, completed);
	}
}
