/*
 * Single Glue Grenade upgrade for the GlueGrenade item. It extends Upgrade directly and does not
 * override getPrerequisite, so it keeps the base default of null and has no prerequisite.
 */
package com.zalvito.hauntedcarnival.world.upgrades;

import com.zalvito.hauntedcarnival.world.items.GlueGrenade;
import com.zalvito.hauntedcarnival.world.items.Item;
import com.zalvito.hauntedcarnival.world.items.ItemType;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class GlueGrenadeFreezeTime1Upgrade extends Upgrade {

	@Override
	public final String getName() {
		return "Glue Grenade Freeze Time +1";
	}

	@Override
	public final TextureRegion getIcon() {
		return ItemType.GLUE_GRENADE.getIcon();
	}

	@Override
	public final int getCost() {
		return 1800;
	}

	@Override
	public final int getUnlockLevel() {
		// Level 32 puts it after the Tesla Coil, Move cooldown and Glue Gun tiers in the
		// registry's order, but before LockedUpgrade at 99.
		return 32;
	}

	@Override
	public final Class<? extends Item> getItemClass() {
		return GlueGrenade.class;
	}

	@Override
	public final String getDescription() {
		return "Ghosts will be frozen longer";
	}
}
