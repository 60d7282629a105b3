/*
 * Third Tesla Coil speed tier for BoltGun, costing 1400 at level 24. Unlike tiers 1 and 2, its
 * class name puts the number at the end.
 */
package com.zalvito.hauntedcarnival.world.upgrades;

import com.zalvito.hauntedcarnival.world.items.BoltGun;
import com.zalvito.hauntedcarnival.world.items.Item;
import com.zalvito.hauntedcarnival.world.items.ItemType;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class TeslaCoilSpeedUpgrade3 extends SpeedUpgrade {

	@Override
	public final String getName() {
		return "Tesla Coil Speed +3";
	}

	@Override
	public final TextureRegion getIcon() {
		return ItemType.LIGHTNING_GUN.getIcon();
	}

	@Override
	public final int getCost() {
		return 1400;
	}

	@Override
	public final int getUnlockLevel() {
		return 24;
	}

	@Override
	public final Class<? extends Item> getItemClass() {
		return BoltGun.class;
	}

	@Override
	public final Class<? extends Upgrade> getPrerequisite() {
		// The chain runs from tier 1 through tier 2 to this tier.
		return TeslaCoilSpeed2Upgrade.class;
	}

	@Override
	public final String getDescription() {
		return "Tesla Coils will fire more often";
	}
}
