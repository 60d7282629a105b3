/*
 * Second Tesla Coil speed tier for BoltGun, costing 700 at level 10. Its icon comes from
 * LIGHTNING_GUN.
 */
package com.zalvito.hauntedcarnival.world.upgrades;

import com.zalvito.hauntedcarnival.world.items.BoltGun;
import com.zalvito.hauntedcarnival.world.items.Item;
import com.zalvito.hauntedcarnival.world.items.ItemType;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class TeslaCoilSpeed2Upgrade extends SpeedUpgrade {

	@Override
	public final String getName() {
		return "Tesla Coil Speed +2";
	}

	@Override
	public final TextureRegion getIcon() {
		return ItemType.LIGHTNING_GUN.getIcon();
	}

	@Override
	public final int getCost() {
		return 700;
	}

	@Override
	public final int getUnlockLevel() {
		// Tier 2 shares level 10 with Ghost Glue Toughness +2, so the comparator orders the two by
		// cost. Toughness +2 costs 600 and sorts first.
		return 10;
	}

	@Override
	public final Class<? extends Item> getItemClass() {
		return BoltGun.class;
	}

	@Override
	public final Class<? extends Upgrade> getPrerequisite() {
		// Needs tier 1.
		return TeslaCoilSpeed1Upgrade.class;
	}

	@Override
	public final String getDescription() {
		return "Tesla Coils will fire more often";
	}
}
