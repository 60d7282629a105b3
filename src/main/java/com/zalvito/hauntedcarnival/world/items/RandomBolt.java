/*
 * Rechargeable item of type RANDOM_BOLT that passes 9999 to its base constructor and reports a
 * recharge delay of 0. It draws the power bolt at its bolt's j_2 and k only while a bolt exists
 * and it is not blinking.
 */
package com.zalvito.hauntedcarnival.world.items;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.world.World;

public class RandomBolt extends RechargeableItem {

    public RandomBolt(World world, Integer gridX, Integer gridY) {
        super(world, gridX, gridY, 9999f);
    }

    @Override
    public final ItemType getType() {
        return ItemType.RANDOM_BOLT;
    }

    @Override
    public final float getRechargeDelay() {
        return 0;
    }

    @Override
    public final void draw(com.badlogic.gdx.graphics.g2d.SpriteBatch batch, float delta) {
        if (hasBolt() && !isBlinking()) {
            batch.draw(Assets.powerBolt, bolt.j_2, bolt.k);
        }
    }

    @Override
    protected final void onBoltRemoved() {
        // Drops the world's random bolt when the bolt is removed.
        getWorld().dropRandomBolt();
    }
}
