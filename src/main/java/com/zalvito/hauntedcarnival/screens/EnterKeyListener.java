package com.zalvito.hauntedcarnival.screens;

/**
 * Key listener for the code field, letting enter dismiss the dialog.
 */
final class EnterKeyListener implements com.badlogic.gdx.a.a.a.x {
	/**
	 * Parent dialog.
	 */
	private CodeEntryDialog owner;

	EnterKeyListener(CodeEntryDialog codeEntryDialog) {
		super();
		owner = codeEntryDialog;
	}

	/**
	 * Closes the dialog when enter is typed.
	 * 
	 * @param c c
	 */
	@Override
	public final void a(char c) {
		// Only a newline closes the dialog; every other character is ignored here and the code is
		// not applied.
		if (c == '\n') {
			com.badlogic.gdx.Gdx.d.a(false);
			owner.parent.popDialog();
		}
	}
}
