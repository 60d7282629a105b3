/*
 * Builds the dialog pushed after the third missed balloon. It stops the game's music and plays the
 * death sound. It then fills content with a title and Retry and Main Menu buttons, and outside
 * hard mode adds a skip hint and a Skip button. Each button gets its own listener, and
 * RetryListener receives hardMode so a retry keeps the same difficulty.
 */
package com.zalvito.hauntedcarnival.balloon;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.screens.BaseDialog;
import com.zalvito.hauntedcarnival.c.LabelledActor;
import com.badlogic.gdx.a.a.a.ac;

public final class LevelFailedDialog extends BaseDialog {
	/**
	 * Reused for each button, so after construction it holds the last one added.
	 */
	private LabelledActor button;

	public LevelFailedDialog(final BalloonCrossScreen screen, final boolean hardMode) {
		super(screen, false);
		screen.getGame().stopMusic();
		screen.getGame().playEffect(Assets.deathSound, 10);

		// Create title
		content.e().c(10).a(2);
		ac title = Assets.skin.styledLabel("l1", "Level Failed!", "default30");
		content.a(title);

		// Skipping info (if not hard mode)
		if (!hardMode) {
			content.e().c(10).a(2);
			content.a(Assets.skin.styledLabel("", "Too hard? Choose 'Skip' below to get to the next level.", "default15"));
			content.e().c(20);
		} else {
			content.e().c(50);
		}

		// Retry button
		button = new LabelledActor("continue", theme.buttonSmall, theme.buttonPressedSmall, Assets.font35, "Retry");
		button.c = new RetryListener(this, hardMode);
		content.a(button);

		// Main menu button
		button = new LabelledActor("continue", theme.buttonSmall, theme.buttonPressedSmall, Assets.font35, "Main Menu");
		button.c = new MainMenuListener(this);
		content.a(button);

		// Skip button (if not hard mode)
		if (!hardMode) {
			content.e().c(10).a(2);
			button = new LabelledActor("continue", theme.buttonSmall, theme.buttonPressedSmall, Assets.font35, "Skip");
			button.c = new SkipLevelListener(this);
			content.a(button);
		}
	}
}
