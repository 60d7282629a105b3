package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.zalvito.hauntedcarnival.c.OneShotAction;

/**
 * Plays the explosion sound with 3 as the second argument.
 */
final class ExitGameAction extends OneShotAction {
	@Override
	public void execute() {
		HauntedCarnival game = HauntedCarnival.getInstance();
		game.playEffect(Assets.explosionSound, 3);
	}
}
