/*
 * Pops the top dialog, then switches the game to a new GameScreen built from the game's settings
 * and the value 24, the same target that SkipLevelListener uses.
 */
package com.zalvito.hauntedcarnival.balloon;

import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.zalvito.hauntedcarnival.screens.GameScreen;
import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

final class MenuExitListener implements h {
	private GameOverDialog dialog;
	private BalloonCrossScreen screen;
	private HauntedCarnival game;

	MenuExitListener(GameOverDialog dialog, BalloonCrossScreen screen, HauntedCarnival game) {
		this.dialog = dialog;
		this.screen = screen;
		this.game = game;
	}

	@Override
	public final void a(b event) {
		screen.popDialog();
		screen.getGame().setScreen(new GameScreen(game, game.getSettings(), 24));
	}
}
