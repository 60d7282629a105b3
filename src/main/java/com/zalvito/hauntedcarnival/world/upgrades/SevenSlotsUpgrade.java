/*
 * One-off upgrade for a seventh item slot, shown with Assets.board7. It costs 1500, unlocks at
 * level 20, belongs to no item and has no prerequisite.
 */
package com.zalvito.hauntedcarnival.world.upgrades;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.world.items.Item;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class SevenSlotsUpgrade extends Upgrade {

	@Override
	public final String getName() {
		return "Seventh Item Slot";
	}

	@Override
	public final TextureRegion getIcon() {
		return Assets.board7;
	}

	@Override
	public final int getCost() {
		return 1500;
	}

	@Override
	public final int getUnlockLevel() {
		return 20;
	}

	@Override
	public final Class<? extends Item> getItemClass() {
		// Null because the upgrade affects the item board, not any one item.
		return null;
	}
}
