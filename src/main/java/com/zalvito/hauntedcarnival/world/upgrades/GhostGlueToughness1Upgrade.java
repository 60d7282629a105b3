/*
 * First ghost glue toughness upgrade, a ToughnessUpgrade tied to GhostGooItem, costing 200,
 * unlocking at level 6 and adding a durability bonus of 10.
 */
package com.zalvito.hauntedcarnival.world.upgrades;

import com.zalvito.hauntedcarnival.world.items.GhostGooItem;
import com.zalvito.hauntedcarnival.world.items.Item;
import com.zalvito.hauntedcarnival.world.items.ItemType;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class GhostGlueToughness1Upgrade extends ToughnessUpgrade {
    @Override
    public String getName() { return "Ghost Glue Toughness +1"; }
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
    public Class<? extends Item> getItemClass() { return GhostGooItem.class; }
    /**
     * The one value here beyond the shared upgrade fields. CarSpikeToughness1Upgrade extends
     * Upgrade and has no such override.
     */
    @Override
    public int getDurabilityBonus() {
        return 10;
    }
    @Override
    public String getDescription() {
        return "Ghost Glue will last longer before melting";
    }
}
