/*
 * Leaves this minigame by setting a new GameScreen built from the dialog parent's game and
 * settings with the value 24, as MenuExitListener does.
 */
package com.zalvito.hauntedcarnival.balloon;

import com.zalvito.hauntedcarnival.screens.GameScreen;
import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

final class SkipLevelListener implements h {
	private LevelFailedDialog dialog;

	SkipLevelListener(LevelFailedDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void a(b event) {
		dialog.parent.getGame().setScreen(new GameScreen(dialog.parent.getGame(), dialog.parent.getGame().getSettings(), 24));
	}
}
