package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

/**
 * Opens the ghost shop with a null second argument.
 */
final class NewGameListener implements h {
	private MainMenuScreen screen;

	NewGameListener(MainMenuScreen paramMainMenuScreen) {
		this.screen = paramMainMenuScreen;
	}

	@Override
	public final void a(b paramb) {
		this.screen.pushScreen(new GhostShopScreen(this.screen, null));
	}
}
