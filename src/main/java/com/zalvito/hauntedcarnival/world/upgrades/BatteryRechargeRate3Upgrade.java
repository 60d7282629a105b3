/*
 * Third battery recharge-rate tier for Generator items, costing 1000 and unlocking at level 20.
 */
package com.zalvito.hauntedcarnival.world.upgrades;

import com.zalvito.hauntedcarnival.world.items.Generator;
import com.zalvito.hauntedcarnival.world.items.Item;
import com.zalvito.hauntedcarnival.world.items.ItemType;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class BatteryRechargeRate3Upgrade extends RechargeRateUpgrade {
    @Override
    public String getName() { return "Battery Recharge Rate +3"; }
    @Override
    public String getDescription() {
        return "Batteries will produce power faster";
    }
    @Override
    public TextureRegion getIcon() {
        return ItemType.GENERATOR.getIcon();
    }
    @Override
    public int getCost() {
        return 1000;
    }
    @Override
    public int getUnlockLevel() {
        return 20;
    }
    @Override
    public Class<? extends Item> getItemClass() {
        return Generator.class;
    }
    @Override
    public Class<? extends Upgrade> getPrerequisite() {
        // Chains after the +2 tier, which itself needs +1, so the full path costs 150, 500 and
        // 1000, 1650 in all, with unlock levels 6, 10 and 20.
        return BatteryRechargeRate2Upgrade.class;
    }
}
