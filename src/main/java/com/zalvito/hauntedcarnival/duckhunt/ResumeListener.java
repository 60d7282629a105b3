/*
 * Used by the intro dialog; a(actor) pops it and clears paused, so onUpdate starts advancing the
 * game.
 */
package com.zalvito.hauntedcarnival.duckhunt;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

final class ResumeListener implements h {
	private DuckHuntScreen screen;

	ResumeListener(DuckHuntScreen screen) {
		this.screen = screen;
	}

	@Override
	public void a(b actor) {
		screen.popDialog();
		screen.paused = false;
	}
}
