/*
 * A one-shot action at the end of Horse's carousel sequence that makes the carousel background
 * show its horse again.
 */
package com.zalvito.hauntedcarnival.world.monsters;

import com.zalvito.hauntedcarnival.c.OneShotAction;

final class RideStartCallback extends OneShotAction {
	private Horse horse;

	RideStartCallback(Horse horse) {
		this.horse = horse;
	}

	@Override
	public void execute() {
		horse.rideWorld.setShowHorse(true);
	}
}
