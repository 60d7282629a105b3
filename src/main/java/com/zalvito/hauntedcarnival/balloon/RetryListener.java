/*
 * Replaces the screen with a new BalloonCrossScreen in the same mode, reached through the dialog's
 * parent; unlike RestartListener, it pops no dialog first.
 */
package com.zalvito.hauntedcarnival.balloon;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

final class RetryListener implements h {
	private LevelFailedDialog dialog;
	private boolean hardMode;

	RetryListener(LevelFailedDialog dialog, boolean hardMode) {
		this.dialog = dialog;
		this.hardMode = hardMode;
	}

	@Override
	public final void a(b event) {
		dialog.parent.getGame().setScreen(new BalloonCrossScreen(dialog.parent.getGame(), hardMode));
	}
}
