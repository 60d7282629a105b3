package com.zalvito.hauntedcarnival.screens;

/**
 * Starts a new game on level index 22 with the area's intro scroll, then switches to it.
 */
final class LoadGameRunnable implements Runnable {
	private ToggleConfirmAltListener listener;
	LoadGameRunnable(ToggleConfirmAltListener listener) {
		this.listener = listener;
	}
	@Override
	public void run () {
		
		GameScreen gameScreen = new GameScreen(
				listener.game, 
				listener.game.getSettings(), 
				22);
		gameScreen.getWorld().getLevelData().beginIntro();
		
		listener.game.setScreen(gameScreen);
		
	}
}
