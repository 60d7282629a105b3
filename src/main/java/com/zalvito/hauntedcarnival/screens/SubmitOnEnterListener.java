/*
 * Watches keys typed in the e-mail field; on newline it calls Gdx.d.a(false) and recenters the
 * dialog without submitting.
 */
package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.a.x;

final class SubmitOnEnterListener implements x {

	private NotifyScreen screen;

	SubmitOnEnterListener(final NotifyScreen screen) {
		this.screen=screen;
	}

	@Override
	public void a(char key) {
		if( key=='\n' ) {
			// enter
			com.badlogic.gdx.Gdx.d.a(false);
			screen.centerDialog();
		}
	}

}
