/*
 * Builds, once at class load, the full catalogue of upgrade instances in a TreeSet kept in
 * UpgradeComparator order: unlock level first, then cost. The comparator never returns 0, so every
 * add inserts a new element. All ten LockedUpgrade placeholders are therefore kept, and entries
 * tied on both level and cost stay in insertion order.
 */
package com.zalvito.hauntedcarnival.world.upgrades;

import java.util.Set;
import java.util.TreeSet;

public final class UpgradeRegistry {

	/**
	 * Static and built once, so every caller shares the same instances.
	 */
	private static final Set<Upgrade> upgrades = new TreeSet<>(new UpgradeComparator());

	static {
		// The order of these calls does not decide iteration order, except among entries with the
		// same level and cost. The comparator sorts everything else.
		upgrades.add(new TeslaCoilSpeed1Upgrade());
		upgrades.add(new TeslaCoilSpeed2Upgrade());
		upgrades.add(new TeslaCoilSpeedUpgrade3());
		upgrades.add(new GhostGlueToughness1Upgrade());
		upgrades.add(new GhostGlueToughness2Upgrade());
		upgrades.add(new GhostGlueToughness3Upgrade());
		upgrades.add(new GhostGlueStickiness1Upgrade());
		upgrades.add(new GhostGlueStickiness2Upgrade());
		upgrades.add(new GhostGlueStickiness3Upgrade());
		upgrades.add(new BatteryRechargeRate1Upgrade());
		upgrades.add(new BatteryRechargeRate2Upgrade());
		upgrades.add(new BatteryRechargeRate3Upgrade());
		upgrades.add(new MoveCooldownUpgrade());
		upgrades.add(new MoveCooldown2Upgrade());
		upgrades.add(new MoveCooldown3Upgrade());
		upgrades.add(new BonusBattery1Upgrade());
		upgrades.add(new BonusBattery2Upgrade());
		upgrades.add(new GlueGunStickiness1Upgrade());
		upgrades.add(new GlueGunStickiness2Upgrade());
		upgrades.add(new EmpGrenadeRange1Upgrade());
		upgrades.add(new EmpGrenadeRange2Upgrade());
		upgrades.add(new GhostGlueCooldown1Upgrade());
		upgrades.add(new GhostGlueCooldown2Upgrade());
		upgrades.add(new GlueGrenadeFreezeTime1Upgrade());
		upgrades.add(new CarSpikeToughness1Upgrade());
		upgrades.add(new SevenSlotsUpgrade());
		// These ten placeholders tie on level 99 and cost 400. With the comparator returning 1 on
		// ties, each one is kept and follows the one added before it.
		upgrades.add(new LockedUpgrade());
		upgrades.add(new LockedUpgrade());
		upgrades.add(new LockedUpgrade());
		upgrades.add(new LockedUpgrade());
		upgrades.add(new LockedUpgrade());
		upgrades.add(new LockedUpgrade());
		upgrades.add(new LockedUpgrade());
		upgrades.add(new LockedUpgrade());
		upgrades.add(new LockedUpgrade());
		upgrades.add(new LockedUpgrade());
	}

	/**
	 * Returns the registry's own set, not a copy, already sorted by level and cost.
	 */
	public static Set<Upgrade> getUpgrades() {
		return upgrades;
	}
}
