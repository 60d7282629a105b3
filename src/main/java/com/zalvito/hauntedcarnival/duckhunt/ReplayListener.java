package com.zalvito.hauntedcarnival.duckhunt;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

final class ReplayListener implements h {
	private TimesUpMenu timesUpMenu;
	private DuckHuntScreen game;
	private boolean hardMode;

	ReplayListener(TimesUpMenu menu, DuckHuntScreen gameScreen, boolean hard) {
		timesUpMenu = menu;
		game = gameScreen;
		hardMode = hard;
	}

	@Override
	public void a(b actor) {
		game.popScreen();
		game.getGame().setScreen(new DuckHuntScreen(game.getGame(), hardMode));
	}
}
