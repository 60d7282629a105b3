package com.zalvito.hauntedcarnival.c;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.HauntedCarnival;

final class SwitchScreenAction extends OneShotAction {
	@Override
	public final void execute() {
		// Only plays a sound; the name's screen switch is not done here.
		HauntedCarnival.getInstance().playEffect(Assets.explosionSound, 3);
	}
}
