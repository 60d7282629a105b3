package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.badlogic.gdx.a.a.b.b;

final class CodeApplyListener implements com.badlogic.gdx.a.a.b.h {
	/**
	 * Parent dialog.
	 */
	private CodeEntryDialog owner;
	/**
	 * Screen the dialog was shown on.
	 */
	private BaseScreen screen;

	CodeApplyListener(CodeEntryDialog codeEntryDialog, BaseScreen baseScreen) {
		this.owner = codeEntryDialog;
		this.screen = baseScreen;
	}

	/**
	 * Applies the entered code and reports the result.
	 * 
	 * @param button button
	 */
	@Override
	public final void a(b button) {
		com.badlogic.gdx.Gdx.d.a(false);
		// Reads the typed text before the dialog is popped, so the field is still live; a negative
		// result means failure.
		final int res = HauntedCarnival.getInstance().getHost().applyCode(owner.nameField.e());
		// The entry dialog is removed first so the result dialog replaces it rather than stacking
		// on top.
		screen.popDialog();
		if (res >= 0) {
			screen.pushDialog(new ConfirmDialog(this.screen, "Code Applied", "", "OK", null));
		} else {
			// The raw negative code is shown so a failing code can be told apart from others.
			screen.pushDialog(new ConfirmDialog(this.screen, "Code Failed", "Unable to apply code ("
					+ res + ")", "OK", null));
		}
	}
}
