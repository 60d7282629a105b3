/*
 * Defines a plain Upgrade, bound to no item class, that the second bonus battery upgrade names as
 * its prerequisite. It costs 750 and unlocks at level 14.
 */
package com.zalvito.hauntedcarnival.world.upgrades;

import com.zalvito.hauntedcarnival.world.items.Item;
import com.zalvito.hauntedcarnival.world.items.ItemType;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class BonusBattery1Upgrade extends Upgrade {
    @Override
    public String getName()                             { return "Bonus Battery at level start"; }
    @Override
    public String getDescription()                      { return "Level will start with a pre-built battery"; }
    @Override
    public TextureRegion getIcon()                                  { return ItemType.GENERATOR.getIcon(); }
    @Override
    public int getCost()                                { return 750; }
    @Override
    public int getUnlockLevel()                         { return 14; }
    /**
     * null marks that this upgrade is bound to no Item class, unlike the recharge-rate and item
     * upgrades beside it.
     */
    @Override
    public Class<? extends Item> getItemClass()         { return null; }
}
