package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.Assets;
import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

/**
 * Click handler that only plays the howl sound at volume argument 10; it does not change any
 * setting itself.
 */
final class ToggleSoundListener implements h {
	private MainMenuScreen screen;
	ToggleSoundListener(MainMenuScreen screen) {
		this.screen = screen;
	}
	@Override
	public final void a(b event) {
		
		screen.game.playEffect(Assets.howlSound, 10);
		
	}
}
