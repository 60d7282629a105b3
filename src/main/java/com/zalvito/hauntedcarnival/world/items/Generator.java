/*
 * Rechargeable grid item of type GENERATOR that passes 25 to its base constructor and reports a
 * recharge delay of 10.
 */
package com.zalvito.hauntedcarnival.world.items;

import com.zalvito.hauntedcarnival.world.World;

public class Generator extends RechargeableItem {

    public Generator(World world, Integer gridX, Integer gridY) {
        super(world, gridX, gridY, 25f);
    }

    @Override
    public final ItemType getType() {
        return ItemType.GENERATOR;
    }

    @Override
    public final float getRechargeDelay() {
        return 10;
    }
}
