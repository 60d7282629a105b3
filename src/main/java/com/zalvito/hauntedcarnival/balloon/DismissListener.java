/*
 * Pops the top dialog off the screen when its event fires and leaves paused as it was, so a halted
 * onUpdate stays halted.
 */
package com.zalvito.hauntedcarnival.balloon;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

final class DismissListener implements h {
	private GameOverDialog dialog;
	private BalloonCrossScreen screen;

	DismissListener(GameOverDialog dialog, BalloonCrossScreen screen) {
		this.dialog = dialog;
		this.screen = screen;
	}

	@Override
	public final void a(b event) {
		screen.popDialog();
	}
}
