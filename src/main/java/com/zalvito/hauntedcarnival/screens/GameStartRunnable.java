package com.zalvito.hauntedcarnival.screens;

/**
 * Replaces the current screen with a new GameScreen for the level index of the chosen world.
 */
final class GameStartRunnable implements Runnable {
	private ScreenSwitchListener listener;
	GameStartRunnable(ScreenSwitchListener listener) {
		this.listener = listener;
	}
	@Override
	public void run () {
		
		GameScreen gameScreen = new GameScreen(
				listener.screen.getGame(), 
				listener.screen.getGame().getSettings(), 
				listener.level.getLevelNumber());
		
		listener.screen.getGame().setScreen(gameScreen);
		
	}
}
