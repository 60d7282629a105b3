/*
 * Second ghost glue stickiness tier, costing 600, unlocking at level 10 and requiring the +1 tier.
 */
package com.zalvito.hauntedcarnival.world.upgrades;

import com.zalvito.hauntedcarnival.world.items.GhostGooItem;
import com.zalvito.hauntedcarnival.world.items.Item;
import com.zalvito.hauntedcarnival.world.items.ItemType;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Extends StickynessUpgrade directly rather than the +1 tier, so it does not match instanceof
 * checks for GhostGlueStickiness1Upgrade.
 */
public class GhostGlueStickiness2Upgrade extends StickynessUpgrade {
    @Override
    public String getName() {
        return "Ghost Glue Stickiness +2";
    }

    @Override
    public TextureRegion getIcon() {
        return ItemType.GHOST_GOO.getIcon();
    }

    @Override
    public int getCost() {
        return 600;
    }

    @Override
    public int getUnlockLevel() {
        return 10;
    }

    @Override
    public Class<? extends Item> getItemClass() {
        return GhostGooItem.class;
    }

    @Override
    public Class<? extends Upgrade> getPrerequisite() {
        // The chain so far: +1 at 200 and level 6, then this tier at 600 and level 10.
        return GhostGlueStickiness1Upgrade.class;
    }

    @Override
    public String getDescription() {
        return "Ghosts will slow down more in Ghost Glue";
    }
}
