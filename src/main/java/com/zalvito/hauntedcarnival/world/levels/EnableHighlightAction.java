/*
 * When executed, points the scene's alarmActor field a at Assets.alarmOn; DisableHighlightAction
 * sets that same field back to Assets.alarmOff.
 */
package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.c.OneShotAction;

final class EnableHighlightAction extends OneShotAction {
	private EndlessScene level;

	EnableHighlightAction(EndlessScene level) {
		this.level = level;
	}

	@Override
	public void execute() {
		level.alarmActor.a = Assets.alarmOn;
	}
}
