package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

/**
 * Ghost Shop button on the level picker; the shop gets a delayed runnable that holds this
 * listener.
 */
final class GameHolder implements h {
	final GameScreen game;
	private PickerState picker;

	GameHolder(PickerState pickerState, GameScreen game) {
		this.picker = pickerState;
		this.game = game;
	}

	@Override
	public final void a(b actionEvent) {
		this.game.pushDialog(new GhostShopScreen(this.game, new DelayedRunnable(this)));
	}
}
