/*
 * Tip screen for a FirstLevel hint that, on goBack, toggles the world's pause and then hands
 * control to continueToNextScreen.
 */
package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.screens.BaseScreen;
import com.zalvito.hauntedcarnival.screens.GameScreen;
import com.zalvito.hauntedcarnival.screens.TipScreen;

final class HintAction extends TipScreen {

	private FirstLevel level;
	private GameScreen screen;

	HintAction (FirstLevel level, String text, BaseScreen parent, GameScreen screen) {
		super(text, parent);
		this.level = level;
		this.screen = screen;
	}
	
	@Override
	protected void goBack() {
		screen.getWorld().togglePause();
		level.continueToNextScreen(screen);
	}

}
