package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.a.g;
import com.badlogic.gdx.a.a.a.h;
import com.badlogic.gdx.a.a.c.s;

/**
 * Text field that moves the whole dialog up when touched so it is not covered while editing.
 */
final class EmailField extends h {

	private NotifyScreen screen;

	EmailField(NotifyScreen screen, String text, g style) {
		super(text, style);
		this.screen = screen;
	}

	@Override
	public boolean a(float x, float y, int pointer) {
		// move the dialog up while the field is being edited
		screen.dialogGroup.a(s.a(screen.dialogGroup.j_2, 300,0.5f));
		return super.a(x, y, pointer);
	}
}
