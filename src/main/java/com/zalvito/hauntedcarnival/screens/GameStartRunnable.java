package com.zalvito.hauntedcarnival.screens;

/**
 * Replaces the current screen with a new GameScreen for the level index of the chosen world.
 */
final class GameStartRunnable implements Runnable {
	private ScreenSwitchListener screen;
	GameStartRunnable(ScreenSwitchListener screen) {
		this.screen = screen;
	}
	@Override
	public void run () {
		
		GameScreen loadingScreen = new GameScreen(
				screen.screen.getGame(), 
				screen.screen.getGame().getSettings(), 
				screen.level.getLevelNumber());
		
		screen.screen.getGame().setScreen(loadingScreen);
		
	}
}
