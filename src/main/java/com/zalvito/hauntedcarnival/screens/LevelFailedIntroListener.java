/*
 * Button on the level-failed dialog. It pushes an IntroScreen with flag true over the game screen
 * and leaves the failed dialog underneath.
 */
package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

final class LevelFailedIntroListener implements h {
	private GameScreen gameScreen;
	private LevelFailedScreen screen;

	LevelFailedIntroListener(LevelFailedScreen screen, GameScreen gameScreen) {
		this.screen = screen;
		this.gameScreen = gameScreen;
	}
	
	@Override
	public final void a(b actionEvent) {
		this.gameScreen.pushDialog(new IntroScreen(this.gameScreen, true));
	}
}
