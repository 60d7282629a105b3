package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

/**
 * Pops two screens, so it assumes exactly two dialogs are stacked above the screen to return to.
 */
final class ReturnToMenuListener implements h {
	private NotifySubmitListener screen;
	ReturnToMenuListener(NotifySubmitListener screen) {
		this.screen = screen;
	}
	@Override
	public final void a(b event) {
		
		screen.context.popScreen();
		screen.context.popScreen();
		
	}
}
