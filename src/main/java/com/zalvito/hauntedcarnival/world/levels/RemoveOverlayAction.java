/*
 * When executed, passes the stored overlay image to the world stage's b method, reaching that
 * stage through the level captured at construction.
 */
package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.c.OneShotAction;

final class RemoveOverlayAction extends OneShotAction {
	private Level level;
	private com.badlogic.gdx.a.a.b.f overlay;

	RemoveOverlayAction(Level level, com.badlogic.gdx.a.a.b.f overlay) {
		this.level = level;
		this.overlay = overlay;
	}

	@Override
	public void execute() {
		level.getWorld().getStage().b(overlay);
	}
}
