/*
 * Subclass of j whose overridden handlers a and b return false for any coordinates and pointer;
 * BalloonCrossScreen uses it for the HUD.
 */
package com.zalvito.hauntedcarnival.balloon;

import com.badlogic.gdx.a.a.j;

final class HudGroup extends j {
	private BalloonCrossScreen screen;

	HudGroup(BalloonCrossScreen screen) {
		this.screen = screen;
	}

	@Override
	public final boolean a(float x, float y, int pointer) {
		// Ignore touches
		return false;
	}

	@Override
	public final boolean b(float x, float y, int pointer) {
		return false;
	}
}
