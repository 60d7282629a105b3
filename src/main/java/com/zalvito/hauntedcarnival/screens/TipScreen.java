package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.c.LabelledActor;
import com.badlogic.gdx.a.a.a.ac;

/**
 * Dialog that shows one tip message above a Continue button; dismissing it returns to the screen
 * that pushed it.
 */
public class TipScreen extends BaseDialog {

	
	public TipScreen(String message, BaseScreen screen) {

		super(screen, false);

		content.g().a(1);
		
		addTipText(message);
		content.e().c(20).a(3);
		LabelledActor continueButton = new LabelledActor("continue", 
				screen.getGame().getDialogAssets().button, theme.buttonPressed, Assets.font35, "Continue");
		content.a(continueButton);
		continueButton.c = new CallbackListener(this);
		
	}
	
	
	protected void goBack() {

		parent.popDialog();
		
	}

	
	/**
	 * Adds the tip as a single label using the "tipText" skin style; callers may override to lay
	 * out the message differently.
	 */
	protected void addTipText(String tipText) {
		
		ac tipLabel = Assets.skin.label("tipText", tipText);
		content.a(tipLabel);
		
	}


	/**
	 * Final so subclasses cannot skip the restart; when opened over a game, the level is restarted
	 * before the dialog is popped.
	 */
	@Override
	protected final boolean onBack() {
		
		if (parent instanceof GameScreen) {
			((GameScreen)parent).restartLevel();
		}
		
		goBack();
		
		// Returning true marks the back event as consumed.
		return true;
		
	}
	
}
