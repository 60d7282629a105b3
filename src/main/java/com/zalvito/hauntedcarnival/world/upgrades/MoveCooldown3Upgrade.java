/*
 * Third Move cooldown tier, costing 1700 at level 29. Like tier 2, it subclasses
 * MoveCooldownUpgrade directly.
 */
package com.zalvito.hauntedcarnival.world.upgrades;

public class MoveCooldown3Upgrade extends MoveCooldownUpgrade {

	@Override
	public final String getName() {
		return "Reduce 'Move' cooldown time +3";
	}

	@Override
	public final int getCost() {
		return 1700;
	}

	@Override
	public final int getUnlockLevel() {
		return 29;
	}

	@Override
	public final Class<? extends Upgrade> getPrerequisite() {
		// The prerequisite is tier 2, not the parent class, so the tiers must be bought in order.
		return MoveCooldown2Upgrade.class;
	}

	@Override
	public final String getDescription() {
		return "Time to recharge 'Move' power is shorter";
	}
}
