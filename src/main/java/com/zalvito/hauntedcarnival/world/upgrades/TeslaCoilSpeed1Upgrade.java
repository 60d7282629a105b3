/*
 * First Tesla Coil speed tier. It targets the BoltGun class but takes its icon from
 * ItemType.LIGHTNING_GUN. It has no prerequisite, so it begins the chain.
 */
package com.zalvito.hauntedcarnival.world.upgrades;

import com.zalvito.hauntedcarnival.world.items.BoltGun;
import com.zalvito.hauntedcarnival.world.items.Item;
import com.zalvito.hauntedcarnival.world.items.ItemType;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class TeslaCoilSpeed1Upgrade extends SpeedUpgrade {

	@Override
	public final String getName() {
		return "Tesla Coil Speed +1";
	}

	@Override
	public final TextureRegion getIcon() {
		return ItemType.LIGHTNING_GUN.getIcon();
	}

	@Override
	public final int getCost() {
		return 250;
	}

	@Override
	public final int getUnlockLevel() {
		// Level 6 places it before tier 2 (level 10) and tier 3 (level 24) in the registry's
		// order.
		return 6;
	}

	@Override
	public final Class<? extends Item> getItemClass() {
		return BoltGun.class;
	}

	@Override
	public final String getDescription() {
		return "Tesla Coils will fire more often";
	}
}
