/*
 * Second Move cooldown tier. It inherits the final Assets.move icon and the null item class from
 * MoveCooldownUpgrade.
 */
package com.zalvito.hauntedcarnival.world.upgrades;

public class MoveCooldown2Upgrade extends MoveCooldownUpgrade {

	@Override
	public final String getName() {
		return "Reduce 'Move' cooldown time +2";
	}

	@Override
	public final int getCost() {
		return 1000;
	}

	@Override
	public final int getUnlockLevel() {
		return 19;
	}

	@Override
	public final Class<? extends Upgrade> getPrerequisite() {
		// The parent class acts as tier 1, so it is also the required upgrade.
		return MoveCooldownUpgrade.class;
	}

	@Override
	public final String getDescription() {
		return "Time to recharge 'Move' power is shorter";
	}
}
