/*
 * Spike toughness upgrade tied to the Spike item class, costing 1800 and unlocking at level 31.
 */
package com.zalvito.hauntedcarnival.world.upgrades;

import com.zalvito.hauntedcarnival.world.items.ItemType;
import com.zalvito.hauntedcarnival.world.items.Item;
import com.zalvito.hauntedcarnival.world.items.Spike;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class CarSpikeToughness1Upgrade extends Upgrade {
    @Override
    public String getName()                 { return "Spike Toughness +1"; }
    @Override
    public TextureRegion getIcon()                      { return ItemType.SPIKE.getIcon(); }
    @Override
    public int getCost()                    { return 1800; }
    @Override
    public int getUnlockLevel()             { return 31; }
    /**
     * Extends Upgrade directly, not ToughnessUpgrade as the ghost glue toughness tier does, and
     * overrides no prerequisite or durability bonus.
     */
    @Override
    public Class<? extends Item> getItemClass() { return Spike.class; }
    @Override
    public String getDescription()          { return "Spike will last for one extra car"; }
}
