/*
 * Tip dialog for the duck hunt stage whose back action resumes the game world and then asks the
 * level to continue to its next screen.
 */
package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.screens.BaseScreen;
import com.zalvito.hauntedcarnival.screens.GameScreen;
import com.zalvito.hauntedcarnival.screens.TipScreen;

final class ProgressStage extends TipScreen
{
	private DuckHuntStage level;
	private GameScreen screen;


	ProgressStage(final DuckHuntStage level, final String text, final BaseScreen parent, final GameScreen screen)
	{
		super(text, parent);
		this.level = level;
		this.screen = screen;
	}

	@Override
	protected final void goBack()
	{
		// The world resumes before continueToNextScreen runs, so it is already running when the
		// level moves on.
		this.screen.getWorld().resume();
		level.continueToNextScreen(screen);
	}
}
