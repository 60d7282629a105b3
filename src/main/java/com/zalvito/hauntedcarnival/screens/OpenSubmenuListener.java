package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

/**
 * Click handler that pushes the credits dialog over the main menu.
 */
final class OpenSubmenuListener implements h {
	private MainMenuScreen screen;
	OpenSubmenuListener(MainMenuScreen screen) {
		this.screen = screen;
	}
	@Override
	public final void a(b event) {

		screen.pushDialog(new CreditsScreen(screen));
		
	}
}
