package com.zalvito.hauntedcarnival.screens;

/**
 * Starts a new game on level index 22 with the area's intro scroll, then switches to it.
 */
final class LoadGameRunnable implements Runnable {
	private ToggleConfirmAltListener screen;
	LoadGameRunnable(ToggleConfirmAltListener screen) {
		this.screen = screen;
	}
	@Override
	public void run () {
		
		GameScreen loadingScreen = new GameScreen(
				screen.game, 
				screen.game.getSettings(), 
				22);
		loadingScreen.getWorld().getLevelData().beginIntro();
		
		screen.game.setScreen(loadingScreen);
		
	}
}
