/*
 * First ghost glue cooldown upgrade, a CooldownUpgrade from the items package tied to
 * GhostGooItem, costing 1000 and unlocking at level 18.
 */
package com.zalvito.hauntedcarnival.world.upgrades;

import com.zalvito.hauntedcarnival.world.items.CooldownUpgrade;
import com.zalvito.hauntedcarnival.world.items.GhostGooItem;
import com.zalvito.hauntedcarnival.world.items.Item;
import com.zalvito.hauntedcarnival.world.items.ItemType;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class GhostGlueCooldown1Upgrade extends CooldownUpgrade {

    @Override
    public String getName() {
        return "Ghost Glue Cooldown +1";
    }

    @Override
    public TextureRegion getIcon() {
        return ItemType.GHOST_GOO.getIcon();
    }

    @Override
    public int getCost() {
        return 1000;
    }

    @Override
    public int getUnlockLevel() {
        return 18;
    }

    @Override
    public Class<? extends Item> getItemClass() {
        // GhostGooItem is the item class this cooldown tier applies to. No prerequisite is
        // overridden, and the +2 tier chains from this one.
        return GhostGooItem.class;
    }

    @Override
    public String getDescription() {
        return "Next Ghost Glue can be built sooner";
    }
}
