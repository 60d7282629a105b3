package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;

/**
 * Button listener for the code dialog's cancel path: closes the dialog without applying anything.
 */
final class HideLoadingListener implements com.badlogic.gdx.a.a.b.h {
	/**
	 * Parent dialog.
	 */
	private CodeEntryDialog owner;
	/**
	 * Screen the dialog was shown on.
	 */
	private BaseScreen screen;

	HideLoadingListener(CodeEntryDialog codeEntryDialog, BaseScreen baseScreen) {
		this.owner = codeEntryDialog;
		this.screen = baseScreen;
	}

	/**
	 * Closes the dialog.
	 * 
	 * @param button button
	 */
	@Override
	public final void a(b button) {
		screen.popDialog();
		// Hides the on-screen keyboard after closing; the owner field is kept but not read here.
		com.badlogic.gdx.Gdx.d.a(false);
	}
}
