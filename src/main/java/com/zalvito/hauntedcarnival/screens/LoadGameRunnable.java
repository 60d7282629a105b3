package com.zalvito.hauntedcarnival.screens;

/**
 * Starts a new game on level index 22 with the world controller reset, then switches to it.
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
		loadingScreen.getWorld().getController().reset();
		
		screen.game.setScreen(loadingScreen);
		
	}
}
