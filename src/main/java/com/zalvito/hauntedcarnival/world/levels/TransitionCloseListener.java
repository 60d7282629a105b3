package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.screens.GameScreen;

/**
 * Same steps as the dialog close listener: pop the screen, then show the level's next dialog with
 * the replay flag.
 */
final class TransitionCloseListener implements com.badlogic.gdx.a.a.b.h {
	private Level level;
	private GameScreen screen;
	private boolean replay;

	TransitionCloseListener(Level level, GameScreen screen, boolean replay) {
		this.level = level;
		this.screen = screen;
		this.replay = replay;
	}

	@Override
	public void a(com.badlogic.gdx.a.a.b.b event) {
		screen.popScreen();
		level.showNextDialog(screen, replay);
	}
}
