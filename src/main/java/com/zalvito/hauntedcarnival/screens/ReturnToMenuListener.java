package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

/**
 * Pops two dialogs, so it assumes exactly two dialogs are stacked above the screen to return to.
 */
final class ReturnToMenuListener implements h {
	private NotifySubmitListener submit;
	ReturnToMenuListener(NotifySubmitListener submit) {
		this.submit = submit;
	}
	@Override
	public final void a(b event) {
		
		submit.context.popDialog();
		submit.context.popDialog();
		
	}
}
