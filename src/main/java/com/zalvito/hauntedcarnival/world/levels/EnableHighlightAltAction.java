package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.c.OneShotAction;

/**
 * Sets the same alarm-on image as EnableHighlightAction.
 */
final class EnableHighlightAltAction extends OneShotAction {
	private EndlessScene level;

	EnableHighlightAltAction(EndlessScene level) {
		this.level = level;
	}

	@Override
	public void execute() {
		level.alarmActor.a = Assets.alarmOn;
	}
}
