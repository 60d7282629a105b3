/*
 * Second ghost glue cooldown tier: it costs 1700, unlocks at level 28 and requires the +1 tier.
 */
package com.zalvito.hauntedcarnival.world.upgrades;

import com.zalvito.hauntedcarnival.world.items.GhostGooItem;
import com.zalvito.hauntedcarnival.world.items.Item;
import com.zalvito.hauntedcarnival.world.items.ItemType;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Subclasses GhostGlueCooldown1Upgrade, so it is also a CooldownUpgrade and matches instanceof
 * checks for the +1 tier.
 */
public class GhostGlueCooldown2Upgrade extends GhostGlueCooldown1Upgrade {
    @Override
    public String getName() {
        return "Ghost Glue Cooldown +2";
    }

    @Override
    public TextureRegion getIcon() {
        return ItemType.GHOST_GOO.getIcon();
    }

    @Override
    public int getCost() {
        return 1700;
    }

    @Override
    public int getUnlockLevel() {
        return 28;
    }

    @Override
    public Class<? extends Item> getItemClass() {
        return GhostGooItem.class;
    }

    @Override
    public Class<? extends Upgrade> getPrerequisite() {
        // Together with the +1 tier at 1000, the cooldown path costs 2700.
        return GhostGlueCooldown1Upgrade.class;
    }

    @Override
    public String getDescription() {
        return "Next Ghost Glue can be built sooner";
    }
}
