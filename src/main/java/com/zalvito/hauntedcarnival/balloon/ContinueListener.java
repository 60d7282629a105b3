/*
 * When its event fires, it asks the screen's game to show the start screen and changes nothing on
 * the balloon screen itself.
 */
package com.zalvito.hauntedcarnival.balloon;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

final class ContinueListener implements h {
	private GameOverDialog dialog;
	private BalloonCrossScreen screen;

	ContinueListener(GameOverDialog dialog, BalloonCrossScreen screen) {
		this.dialog = dialog;
		this.screen = screen;
	}

	@Override
	public final void a(b event) {
		screen.getGame().showStartScreen();
	}
}
