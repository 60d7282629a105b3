/*
 * Set on the Next Level button of TimesUpMenu, which only exists outside hard mode. a(actor) pops
 * the top dialog, then switches the game to a new GameScreen built from the game's settings and
 * 18.
 */
package com.zalvito.hauntedcarnival.duckhunt;

import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.zalvito.hauntedcarnival.screens.GameScreen;
import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

final class NextLevelListener implements h {
	private TimesUpMenu timesUpMenu;
	private DuckHuntScreen screen;
	private HauntedCarnival carnival;

	NextLevelListener(TimesUpMenu menu, DuckHuntScreen gameScreen, HauntedCarnival game) {
		timesUpMenu = menu;
		this.screen = gameScreen;
		carnival = game;
	}

	@Override
	public void a(b actor) {
		screen.popDialog();
		screen.getGame().setScreen(
				new GameScreen(this.carnival, this.carnival.getSettings(), 18));
	}
}
