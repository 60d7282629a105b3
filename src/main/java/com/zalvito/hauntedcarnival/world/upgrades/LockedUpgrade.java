/*
 * Placeholder shop entry shown with the lock icon. It belongs to no item, has no prerequisite and
 * has an unlock level of 99.
 */
package com.zalvito.hauntedcarnival.world.upgrades;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.world.items.Item;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class LockedUpgrade extends Upgrade {

	@Override
	public final String getName() {
		return "Not Available Yet";
	}

	@Override
	public final TextureRegion getIcon() {
		return Assets.lock;
	}

	@Override
	public final int getCost() {
		return 400;
	}

	@Override
	public final int getUnlockLevel() {
		// Under the registry comparator, 99 places each placeholder after every upgrade with a
		// lower unlock level.
		return 99;
	}

	@Override
	public final Class<? extends Item> getItemClass() {
		// A null item class means the entry applies to no item.
		return null;
	}
}
