/*
 * Set as c on the Main Menu button of TimesUpMenu; a(actor) asks the screen's game to show its
 * start screen.
 */
package com.zalvito.hauntedcarnival.duckhunt;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

final class MainMenuListener implements h {
	private TimesUpMenu timesUpMenu;
	private DuckHuntScreen screen;

	MainMenuListener(TimesUpMenu menu, DuckHuntScreen gameScreen) {
		timesUpMenu = menu;
		screen = gameScreen;
	}

	@Override
	public void a(b actor) {
		screen.getGame().showStartScreen();
	}
}
