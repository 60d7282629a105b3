package com.zalvito.hauntedcarnival.world.upgrades;

/**
 * Adds a base value that toughness tiers must supply.
 */
public abstract class ToughnessUpgrade extends Upgrade {
	public abstract int getBaseValue();
}
