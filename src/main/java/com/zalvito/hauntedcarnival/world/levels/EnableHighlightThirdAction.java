package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.c.OneShotAction;

/**
 * Also sets the alarm-on image, exactly like the other enable actions.
 */
final class EnableHighlightThirdAction extends OneShotAction {
	private EndlessScene level;

	EnableHighlightThirdAction(EndlessScene level) {
		this.level = level;
	}

	@Override
	public void execute() {
		level.alarmActor.a = Assets.alarmOn;
	}
}
