/*
 * Defines the first battery recharge-rate upgrade for Generator items, priced 150, unlocked at
 * level 6 and shown with the generator icon.
 */
package com.zalvito.hauntedcarnival.world.upgrades;

import com.zalvito.hauntedcarnival.world.items.Generator;
import com.zalvito.hauntedcarnival.world.items.Item;
import com.zalvito.hauntedcarnival.world.items.ItemType;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class BatteryRechargeRate1Upgrade extends RechargeRateUpgrade {
    @Override
    public String getName()                             { return "Battery Recharge Rate +1"; }
    @Override
    public String getDescription()                      { return "Batteries will produce power faster"; }
    @Override
    public TextureRegion getIcon()                                  { return ItemType.GENERATOR.getIcon(); }
    @Override
    public int getCost()                                { return 150; }
    @Override
    public int getUnlockLevel()                         { return 6; }
    /**
     * Generator is the item class this rate upgrade targets. No prerequisite is overridden here,
     * unlike the +2 and +3 tiers, which form a chain starting from this class.
     */
    @Override
    public Class<? extends Item> getItemClass()         { return Generator.class; }
}
