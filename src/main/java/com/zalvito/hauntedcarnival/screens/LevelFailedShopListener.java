package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

/**
 * Button listener on the level-failed screen that opens the ghost shop with no follow-up runnable.
 */
final class LevelFailedShopListener implements h {
	private GameScreen game;
	private LevelFailedScreen screen;

	LevelFailedShopListener(LevelFailedScreen screen, GameScreen game) {
		this.screen = screen;
		this.game = game;
	}
	
	@Override
	public final void a(b actionEvent) {
		this.game.pushDialog(new GhostShopScreen(this.game, null));
	}
}
