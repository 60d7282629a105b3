package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

/**
 * Click handler that pushes an IntroScreen onto the game screen; the PauseScreen field is stored
 * but not read here.
 */
final class StartGameListener implements h {
	private PauseScreen parent;
	private GameScreen screen;
	StartGameListener(PauseScreen parent, GameScreen screen) {
		this.parent = parent;
		this.screen = screen;
	}
	@Override
	public final void a(b event) {
		
		screen.pushDialog(new IntroScreen(screen, true));
		
	}
}
