package com.zalvito.hauntedcarnival.screens;

final class SoundButton extends com.badlogic.gdx.a.a.a.h {
	/**
	 * Parent dialog.
	 */
	private CodeEntryDialog owner;

	SoundButton(CodeEntryDialog codeEntryDialog, String text, com.badlogic.gdx.a.a.a.g labelbuttonstyle) {
		super(text, labelbuttonstyle);

		this.owner = codeEntryDialog;
	}

	/**
	 * Touch down; moves the dialog up before handling the touch.
	 * 
	 * @param x x
	 * @param y y
	 * @param pointer pointer
	 * @return true if handled
	 */
	@Override
	public final boolean a(float x, float y, int pointer) {
		// Shows the keyboard before the move and the default touch handling run.
		com.badlogic.gdx.Gdx.d.a(true);
		// Slides the dialog group from its current x to y 300 over half a second, presumably so
		// the keyboard opened just before does not cover it.
		owner.dialogGroup.a(com.badlogic.gdx.a.a.c.s.a(owner.dialogGroup.j_2, 300.0f, 0.5f));
		return super.a(x, y, pointer);
	}
}
