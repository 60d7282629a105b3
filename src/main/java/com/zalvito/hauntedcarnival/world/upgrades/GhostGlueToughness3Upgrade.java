/*
 * Third Ghost Glue toughness tier for GhostGooItem, costing 1200 and unlocking at level 23. It
 * gets its durability bonus contract from ToughnessUpgrade and needs tier 2 bought first.
 */
package com.zalvito.hauntedcarnival.world.upgrades;

import com.zalvito.hauntedcarnival.world.items.GhostGooItem;
import com.zalvito.hauntedcarnival.world.items.Item;
import com.zalvito.hauntedcarnival.world.items.ItemType;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class GhostGlueToughness3Upgrade extends ToughnessUpgrade {

	@Override
	public final String getName() {
		return "Ghost Glue Toughness +3";
	}

	@Override
	public final TextureRegion getIcon() {
		return ItemType.GHOST_GOO.getIcon();
	}

	@Override
	public final int getCost() {
		// Twice tier 2's cost of 600.
		return 1200;
	}

	@Override
	public final int getUnlockLevel() {
		return 23;
	}

	@Override
	public final Class<? extends Item> getItemClass() {
		return GhostGooItem.class;
	}

	/**
	 * The durability bonus matches tier 2, so this number alone does not tell the tiers apart.
	 */
	@Override
	public final int getDurabilityBonus() {
		return 20;
	}

	@Override
	public final Class<? extends Upgrade> getPrerequisite() {
		// Tier 3 is told apart from tier 2 by this prerequisite link together with cost and level.
		return GhostGlueToughness2Upgrade.class;
	}

	@Override
	public final String getDescription() {
		return "Ghost Glue will last longer before melting";
	}
}
