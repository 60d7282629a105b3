package com.zalvito.hauntedcarnival.world.upgrades;

/**
 * Adds the durability bonus that toughness tiers must supply.
 */
public abstract class ToughnessUpgrade extends Upgrade {
	public abstract int getDurabilityBonus();
}
