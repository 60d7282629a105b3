/*
 * When executed, points the scene's alarmActor field a at Assets.alarmOff; EnableHighlightAction
 * sets the same field to Assets.alarmOn.
 */
package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.c.OneShotAction;

final class DisableHighlightAction extends OneShotAction {
	private EndlessScene level;

	DisableHighlightAction(EndlessScene level) {
		this.level = level;
	}

	@Override
	public void execute() {
		level.alarmActor.a = Assets.alarmOff;
	}
}
