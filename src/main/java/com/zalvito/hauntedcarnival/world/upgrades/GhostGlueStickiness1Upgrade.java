/*
 * First ghost glue stickiness upgrade, a StickynessUpgrade tied to GhostGooItem, costing 200 and
 * unlocking at level 6.
 */
package com.zalvito.hauntedcarnival.world.upgrades;

import com.zalvito.hauntedcarnival.world.items.GhostGooItem;
import com.zalvito.hauntedcarnival.world.items.Item;
import com.zalvito.hauntedcarnival.world.items.ItemType;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class GhostGlueStickiness1Upgrade extends StickynessUpgrade {
    @Override
    public String getName() {
        return "Ghost Glue Stickiness +1";
    }

    @Override
    public TextureRegion getIcon() {
        return ItemType.GHOST_GOO.getIcon();
    }

    @Override
    public int getCost() {
        return 200;
    }

    @Override
    public int getUnlockLevel() {
        return 6;
    }

    @Override
    public Class<? extends Item> getItemClass() {
        // No prerequisite is overridden here, and the +2 tier names this class as its
        // prerequisite.
        return GhostGooItem.class;
    }

    @Override
    public String getDescription() {
        return "Ghosts will slow down more in Ghost Glue";
    }
}
