/*
 * Restarts the minigame by popping the top dialog and then setting a new BalloonCrossScreen with
 * the stored hardMode, so the difficulty carries over.
 */
package com.zalvito.hauntedcarnival.balloon;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

final class RestartListener implements h {
	private GameOverDialog dialog;
	private BalloonCrossScreen screen;
	private boolean hardMode;

	RestartListener(GameOverDialog dialog, BalloonCrossScreen screen, boolean hardMode) {
		this.dialog = dialog;
		this.screen = screen;
		this.hardMode = hardMode;
	}

	@Override
	public final void a(b event) {
		screen.popDialog();
		screen.getGame().setScreen(new BalloonCrossScreen(screen.getGame(), hardMode));
	}
}
