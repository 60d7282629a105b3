/*
 * Pairs an item type with a count and holds the ClownBossLevel passed in at construction; type and
 * count are package-visible.
 */
package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.world.items.ItemType;

final class ItemReward {
	
	private ClownBossLevel owner;
	ItemType itemType;
	int count;
	
	ItemReward(ClownBossLevel owner, ItemType itemType, int count) {
		this.owner = owner;
		this.itemType = itemType;
		this.count = count;
	}
}
