/*
 * Handles OK on the notify dialog. A blank or whitespace-only address does nothing. Otherwise it
 * logs the address, closes the dialog and shows a thank-you ConfirmDialog.
 */
package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

import java.util.Collections;

final class NotifySubmitListener implements h {
	
	final BaseScreen context;
	private NotifyScreen screen;
	
	NotifySubmitListener(final NotifyScreen screen, final BaseScreen context) {
		this.screen=screen;
		this.context=context;
	}

	@Override
	public void a(b event) {
		// Only the trimmed length is checked; the untrimmed text is what gets logged.
		if( screen.emailField.e().trim().length()>0 ) {
			context.getGame().getHost().logEvent("notifyLp2", Collections.singletonMap("email", screen.emailField.e()));
			com.badlogic.gdx.Gdx.d.a(false);
			context.popDialog();
			context.pushDialog(new ConfirmDialog(context, "Thanks!", "You will be e-mailed when Level Pack 2 is ready.", "OK", new ReturnToMenuListener(this)));
		}
	}
	
}
