/*
 * Returns to the start screen through the game reached from the dialog's parent.
 */
package com.zalvito.hauntedcarnival.balloon;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

final class MainMenuListener implements h {
	private LevelFailedDialog dialog;

	MainMenuListener(LevelFailedDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void a(b event) {
		dialog.parent.getGame().showStartScreen();
	}
}
