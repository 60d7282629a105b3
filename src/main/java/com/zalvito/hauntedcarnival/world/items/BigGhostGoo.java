/*
 * A ghost goo item whose constructor sets the inherited slowFactor to 6 and whose type is
 * GHOST_GOO_BIG.
 */
package com.zalvito.hauntedcarnival.world.items;

import com.zalvito.hauntedcarnival.world.World;

public class BigGhostGoo extends GhostGooItem {

    public BigGhostGoo (World world, Integer gridX, Integer gridY) {
        super (world, gridX, gridY);
        this.slowFactor = 6f;
    }

    @Override
    public final ItemType getType() {
        return ItemType.GHOST_GOO_BIG;
    }
}
