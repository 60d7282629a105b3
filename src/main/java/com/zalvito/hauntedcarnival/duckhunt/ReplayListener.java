/*
 * Replay handler for TimesUpMenu. a(actor) pops the dialog and swaps in a fresh DuckHuntScreen in
 * the same mode, which generates new random waves.
 */
package com.zalvito.hauntedcarnival.duckhunt;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

final class ReplayListener implements h {
	private TimesUpMenu timesUpMenu;
	private DuckHuntScreen screen;
	private boolean hardMode;

	ReplayListener(TimesUpMenu menu, DuckHuntScreen gameScreen, boolean hard) {
		timesUpMenu = menu;
		screen = gameScreen;
		hardMode = hard;
	}

	@Override
	public void a(b actor) {
		screen.popDialog();
		screen.getGame().setScreen(new DuckHuntScreen(screen.getGame(), hardMode));
	}
}
