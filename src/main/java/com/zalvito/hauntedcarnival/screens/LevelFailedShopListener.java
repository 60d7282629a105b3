/*
 * Shop button on the level-failed dialog. It opens a GhostShopScreen with null as its second
 * argument, where the picker's shop button passes a DelayedRunnable.
 */
package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

final class LevelFailedShopListener implements h {
	private GameScreen gameScreen;
	private LevelFailedScreen screen;

	LevelFailedShopListener(LevelFailedScreen screen, GameScreen gameScreen) {
		this.screen = screen;
		this.gameScreen = gameScreen;
	}
	
	@Override
	public final void a(b actionEvent) {
		this.gameScreen.pushDialog(new GhostShopScreen(this.gameScreen, null));
	}
}
