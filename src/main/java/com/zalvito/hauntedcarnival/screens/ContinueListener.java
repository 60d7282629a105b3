/*
 * Click listener that pops the main menu's current dialog first and then pushes a new UpsellScreen
 * for the same screen.
 */
package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

final class ContinueListener implements h {
	private MainMenuScreen screen;

	ContinueListener(MainMenuScreen screen) {
		this.screen = screen;
	}

	@Override
	public final void a(b button) {
		this.screen.popDialog();

		this.screen.pushDialog(new UpsellScreen(this.screen));
	}
}
