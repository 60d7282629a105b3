package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

/**
 * Click handler on the endless-mode dialog that leaves the game for the main menu.
 */
final class MainMenuListener implements h {
	private EndlessModeScreen screen;
	private GameScreen game;
	MainMenuListener(EndlessModeScreen screen, GameScreen game) {
		this.screen = screen;
		this.game = game;
	}
	@Override
	public final void a(b event) {

		game.getGame().showStartScreen();
		
	}
}
