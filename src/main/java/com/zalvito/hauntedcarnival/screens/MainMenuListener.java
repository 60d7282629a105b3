package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

/**
 * Click handler on the endless-mode dialog that leaves the game for the main menu.
 */
final class MainMenuListener implements h {
	private EndlessModeScreen screen;
	private GameScreen gameScreen;
	MainMenuListener(EndlessModeScreen screen, GameScreen gameScreen) {
		this.screen = screen;
		this.gameScreen = gameScreen;
	}
	@Override
	public final void a(b event) {

		gameScreen.getGame().showStartScreen();
		
	}
}
