package com.zalvito.hauntedcarnival.world.upgrades;

import com.zalvito.hauntedcarnival.world.items.GhostGooItem;
import com.zalvito.hauntedcarnival.world.items.Item;
import com.zalvito.hauntedcarnival.world.items.ItemType;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Second Ghost Glue toughness tier. It has the same durability bonus as tier 3 and is told apart by
 * cost, level and prerequisite.
 */
public class GhostGlueToughness2Upgrade extends ToughnessUpgrade {

	@Override
	public final String getName() {
		return "Ghost Glue Toughness +2";
	}

	@Override
	public final TextureRegion getIcon() {
		return ItemType.GHOST_GOO.getIcon();
	}

	@Override
	public final int getCost() {
		return 600;
	}

	@Override
	public final int getUnlockLevel() {
		return 10;
	}

	@Override
	public final Class<? extends Item> getItemClass() {
		return GhostGooItem.class;
	}

	/**
	 * Same durability bonus of 20 as tier 3.
	 */
	@Override
	public final int getDurabilityBonus() {
		return 20;
	}

	@Override
	public final Class<? extends Upgrade> getPrerequisite() {
		// Can be bought only after tier 1.
		return GhostGlueToughness1Upgrade.class;
	}

	@Override
	public final String getDescription() {
		return "Ghost Glue will last longer before melting";
	}
}
