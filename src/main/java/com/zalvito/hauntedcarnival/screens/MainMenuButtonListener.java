/*
 * Main Menu button on the level picker. It calls the picker's onBack, so the button and the back
 * key take the same route.
 */
package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

final class MainMenuButtonListener implements h {
	private PickerState picker;

	MainMenuButtonListener(PickerState picker) {
		this.picker = picker;
	}

	@Override
	public final void a(b actionEvent) {
		this.picker.onBack();
	}
}
