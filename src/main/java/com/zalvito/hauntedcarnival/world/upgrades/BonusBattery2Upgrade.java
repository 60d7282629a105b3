/*
 * Second bonus battery upgrade: a plain Upgrade costing 2000, unlocking at level 32 and bound to
 * no item class.
 */
package com.zalvito.hauntedcarnival.world.upgrades;

import com.zalvito.hauntedcarnival.world.items.Item;
import com.zalvito.hauntedcarnival.world.items.ItemType;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class BonusBattery2Upgrade extends Upgrade {
    @Override
    public String getName()                 { return "2nd Bonus Battery at level start"; }
    @Override
    public String getDescription()          { return "Level will start with 2 pre-built batteries"; }
    @Override
    public TextureRegion getIcon()                      { return ItemType.GENERATOR.getIcon(); }
    @Override
    public int getCost()                    { return 2000; }
    @Override
    public int getUnlockLevel()             { return 32; }
    @Override
    public Class<? extends Item> getItemClass() { return null; }
    /**
     * Requires BonusBattery1Upgrade (cost 750, level 14), so the two together cost 2750.
     */
    @Override
    public Class<? extends Upgrade> getPrerequisite() { return BonusBattery1Upgrade.class; }
}
