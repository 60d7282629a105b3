/*
 * Ghost Shop button on the level picker. It pushes a GhostShopScreen over the game screen and
 * passes a DelayedRunnable that can reach gameScreen through this holder.
 */
package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

final class GameHolder implements h {
	final GameScreen gameScreen;
	private PickerState picker;

	GameHolder(PickerState picker, GameScreen gameScreen) {
		this.picker = picker;
		this.gameScreen = gameScreen;
	}

	@Override
	public final void a(b actionEvent) {
		this.gameScreen.pushDialog(new GhostShopScreen(this.gameScreen, new DelayedRunnable(this)));
	}
}
