/*
 * A one-shot action that, when run, passes Assets.explosionSound and 3 to the game's playEffect.
 */
package com.zalvito.hauntedcarnival.c;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.HauntedCarnival;

final class SwitchScreenAction extends OneShotAction {
	@Override
	public final void execute() {
		// Only plays the explosion sound.
		HauntedCarnival.getInstance().playEffect(Assets.explosionSound, 3);
	}
}
