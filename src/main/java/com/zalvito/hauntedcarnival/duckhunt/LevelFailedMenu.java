package com.zalvito.hauntedcarnival.duckhunt;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.screens.BaseDialog;
import com.zalvito.hauntedcarnival.c.LabelledActor;
import com.badlogic.gdx.a.a.a.ac;

/**
 * 
 * Dialog that notifies user has failed to pass the current level
 * 
 */
public final class LevelFailedMenu extends BaseDialog {

	private LabelledActor button;

	/**
	 * Creates a mission failed dialog
	 * 
	 * @param duckHuntScreen screen on which this dialog is shown
	 * @param isHard whether we are playing in hard mode or regular mode
	 */
	public LevelFailedMenu(DuckHuntScreen duckHuntScreen, boolean isHard) {
		// Music is stopped and the death sound played as soon as the dialog is built.
		super(duckHuntScreen, false);

		duckHuntScreen.getGame().stopMusic();
		duckHuntScreen.getGame().playEffect(Assets.deathSound, 10);

		content.e().c(10).a(2);
		ac label = Assets.skin.styledLabel("l1", "Level Failed!", "default30");
		content.a(label);

		// Normal mode shows a hint and adds a Skip button. Hard mode only adds a larger gap.
		if (!isHard) {
			content.e().c(10).a(2);
			content
					.a(Assets.skin.styledLabel("", "Too hard? Choose 'Skip' below to get to the next level.",
							"default15"));
			content.e().c(20);
		} else {

			content.e().c(50);
		}

		button = new LabelledActor("continue", theme.buttonSmall, theme.buttonPressedSmall, Assets.font35, "Retry");
		button.c = new PushDialogListener(this, isHard);
		content.a(button);

		button = new LabelledActor("continue", theme.buttonSmall, theme.buttonPressedSmall, Assets.font35,
				"Main Menu");
		button.c = new ShowMenuListener(this);
		content.a(button);

		if (!isHard) {
			content.e().c(10).a(2);
			button = new LabelledActor("continue", theme.buttonSmall, theme.buttonPressedSmall, Assets.font35,
					"Skip");
			button.c = new PushScreenListener(this);
			content.a(button);
		}

	}

}
