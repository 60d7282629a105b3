/*
 * Cancel-button listener that closes the notify dialog by calling its onBack.
 */
package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

final class NotifyOkListener implements h {
	
	private NotifyScreen screen;

	NotifyOkListener(final NotifyScreen screen) {
		this.screen = screen;
	}

	@Override
	public void a(b event) {
		screen.onBack();
	}

}
