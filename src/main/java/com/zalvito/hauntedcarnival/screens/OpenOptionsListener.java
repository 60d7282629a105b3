package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

/**
 * Click handler that pushes the upsell dialog over the main menu.
 */
final class OpenOptionsListener implements h {
	private MainMenuScreen screen;
	OpenOptionsListener(MainMenuScreen screen) {
		this.screen = screen;
	}
	@Override
	public final void a(b event) {

		screen.pushDialog(new UpsellScreen(screen));
		
	}
}
