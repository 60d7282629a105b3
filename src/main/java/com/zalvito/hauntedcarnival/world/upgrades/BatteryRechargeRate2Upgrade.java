/*
 * Second battery recharge-rate tier for Generator items: it costs 500, unlocks at level 10 and
 * requires the +1 tier.
 */
package com.zalvito.hauntedcarnival.world.upgrades;

import com.zalvito.hauntedcarnival.world.items.Generator;
import com.zalvito.hauntedcarnival.world.items.Item;
import com.zalvito.hauntedcarnival.world.items.ItemType;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class BatteryRechargeRate2Upgrade extends RechargeRateUpgrade {
    @Override
    public String getName()                             { return "Battery Recharge Rate +2"; }
    @Override
    public String getDescription()                      { return "Batteries will produce power faster"; }
    @Override
    public TextureRegion getIcon()                                  { return ItemType.GENERATOR.getIcon(); }
    @Override
    public int getCost()                                { return 500; }
    @Override
    public int getUnlockLevel()                         { return 10; }
    @Override
    public Class<? extends Item> getItemClass()         { return Generator.class; }
    /**
     * Names BatteryRechargeRate1Upgrade (cost 150, level 6) as the tier that must come first.
     * BatteryRechargeRate3Upgrade in turn names this class.
     */
    @Override
    public Class<? extends Upgrade> getPrerequisite()   { return BatteryRechargeRate1Upgrade.class; }
}
