/*
 * A one-shot action that clears the horse's running flag, letting Horse.move start its row logic.
 */
package com.zalvito.hauntedcarnival.world.monsters;

import com.zalvito.hauntedcarnival.c.OneShotAction;

final class RunEndCallback extends OneShotAction {
	private Horse horse;

	RunEndCallback(Horse horse) {
		this.horse = horse;
	}

	@Override
	public void execute() {
		horse.running = false;
	}
}
