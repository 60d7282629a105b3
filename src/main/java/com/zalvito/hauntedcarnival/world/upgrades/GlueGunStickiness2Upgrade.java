/*
 * Second Glue Gun stickiness tier, costing 1500 and unlocking at level 25. It inherits only the
 * final GLUE_GUN icon from tier 1, overrides every other value and marks them final.
 */
package com.zalvito.hauntedcarnival.world.upgrades;

import com.zalvito.hauntedcarnival.world.items.GlueGun;
import com.zalvito.hauntedcarnival.world.items.Item;

/**
 * Because tier 2 extends this class, an instanceof check for tier 1 is also true for tier 2.
 */
public class GlueGunStickiness2Upgrade extends GlueGunStickiness1Upgrade {

	@Override
	public final String getName() {
		return "Ghost Gun Stickiness +2";
	}

	@Override
	public final int getCost() {
		return 1500;
	}

	@Override
	public final int getUnlockLevel() {
		return 25;
	}

	@Override
	public final Class<? extends Item> getItemClass() {
		return GlueGun.class;
	}

	@Override
	public final Class<? extends Upgrade> getPrerequisite() {
		// Tier 2 is a subclass of tier 1, and it also names tier 1 as its required upgrade.
		return GlueGunStickiness1Upgrade.class;
	}

	@Override
	public final String getDescription() {
		return "Ghosts shot with Glue Gun will go slower";
	}
}
