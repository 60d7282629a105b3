package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

/**
 * Click handler that pushes the achievements dialog over the main menu.
 */
final class OpenStoreListener implements h {
	private MainMenuScreen screen;
	OpenStoreListener(MainMenuScreen screen) {
		this.screen = screen;
	}
	@Override
	public final void a(b event) {

		screen.pushDialog(new AchievementsDialog(screen));
		
	}
}
