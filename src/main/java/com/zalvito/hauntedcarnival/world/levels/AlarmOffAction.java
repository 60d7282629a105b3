package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.c.OneShotAction;

/**
 * One-shot action that switches the alarm actor back to the alarm-off image.
 */
final class AlarmOffAction extends OneShotAction {
	private EndlessScene level;

	AlarmOffAction(EndlessScene level) {
		this.level = level;
	}

	@Override
	public void execute() {
		level.alarmActor.a = Assets.alarmOff;
	}
}
