package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.world.items.ItemType;

/**
 * An item type paired with a count, owned by a ClownBossLevel.
 */
final class ItemBagEntry {
	
	private ClownBossLevel owner;
	ItemType itemType;
	int count;
	
	ItemBagEntry(ClownBossLevel owner, ItemType itemType, int count) {
		this.owner = owner;
		this.itemType = itemType;
		this.count = count;
	}
}
