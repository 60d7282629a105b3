package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

/**
 * Closes the achievements dialog by popping the top dialog of its parent screen.
 */
final class AchievementsCloseListener implements h {
	private AchievementsDialog dialog;

	AchievementsCloseListener(AchievementsDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public final void a(b actionEvent) {
		this.dialog.parent.popDialog();
	}
}
