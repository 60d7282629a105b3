/*
 * First Glue Gun stickiness tier for the GlueGun item, with no prerequisite. Only getIcon is
 * final, so GlueGunStickiness2Upgrade can subclass it, inherit that icon and override the rest.
 */
package com.zalvito.hauntedcarnival.world.upgrades;

import com.zalvito.hauntedcarnival.world.items.GlueGun;
import com.zalvito.hauntedcarnival.world.items.Item;
import com.zalvito.hauntedcarnival.world.items.ItemType;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class GlueGunStickiness1Upgrade extends Upgrade {

	@Override
	public String getName() {
		return "Ghost Gun Stickiness +1";
	}

	@Override
	public final TextureRegion getIcon() {
		return ItemType.GLUE_GUN.getIcon();
	}

	@Override
	public int getCost() {
		return 800;
	}

	@Override
	public int getUnlockLevel() {
		return 16;
	}

	@Override
	public Class<? extends Item> getItemClass() {
		return GlueGun.class;
	}

	@Override
	public String getDescription() {
		return "Ghosts shot with Glue Gun will go slower";
	}
}
