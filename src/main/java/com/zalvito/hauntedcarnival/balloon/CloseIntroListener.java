/*
 * Closes the intro by popping the top dialog and then clearing paused, so onUpdate resumes its
 * clock, collision and stage work.
 */
package com.zalvito.hauntedcarnival.balloon;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

final class CloseIntroListener implements h {
	private BalloonCrossScreen screen;

	CloseIntroListener(BalloonCrossScreen screen) {
		this.screen = screen;
	}

	@Override
	public final void a(b event) {
		screen.popDialog();
		screen.paused = false;
	}
}
