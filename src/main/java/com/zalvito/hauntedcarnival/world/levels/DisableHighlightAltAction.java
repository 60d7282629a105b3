package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.c.OneShotAction;

/**
 * Sets the same alarm-off image as DisableHighlightAction.
 */
final class DisableHighlightAltAction extends OneShotAction {
	private EndlessScene level;

	DisableHighlightAltAction(EndlessScene level) {
		this.level = level;
	}

	@Override
	public void execute() {
		level.alarmActor.a = Assets.alarmOff;
	}
}
