/*
 * Orders upgrades by unlock level and then by cost, for the registry's TreeSet.
 */
package com.zalvito.hauntedcarnival.world.upgrades;

import java.util.Comparator;

final class UpgradeComparator implements Comparator {
	@Override
	public final int compare(Object first, Object second) {
		final Upgrade upgrade1;
		final Upgrade upgrade2;
		upgrade1 = (Upgrade) first;
		upgrade2 = (Upgrade) second;
		// The result is 1 when the first upgrade has a higher level, or the same level and a cost
		// at least as high; otherwise it is -1. It never returns 0. Example: Tesla Coil +1 (level
		// 6) against Tesla Coil +2 (level 10) gives -1. Two LockedUpgrade instances (99, 400 each)
		// give 1, so a newly added one goes after the existing one.
		return upgrade1.getUnlockLevel() >= upgrade2.getUnlockLevel() &&
				(upgrade1.getUnlockLevel() > upgrade2.getUnlockLevel() || upgrade1.getCost() >= upgrade2.getCost()) ? 1 : -1;
	}
}
