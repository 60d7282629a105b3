/*
 * Click listener that pushes a GhostShopScreen onto the main menu, passing null as its second
 * argument.
 */
package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

final class NewGameListener implements h {
	private MainMenuScreen screen;

	NewGameListener(MainMenuScreen screen) {
		this.screen = screen;
	}

	@Override
	public final void a(b event) {
		this.screen.pushDialog(new GhostShopScreen(this.screen, null));
	}
}
