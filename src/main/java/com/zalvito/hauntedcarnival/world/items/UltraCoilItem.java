/*
 * A BoltGun variant that reports the ULTRA_COIL type and always answers true to isDoubleBarreled.
 * It keeps its own list of linked Horseman monsters for LinkedItem. Its update only defers to
 * BoltGun.
 */
package com.zalvito.hauntedcarnival.world.items;

import com.zalvito.hauntedcarnival.world.World;
import com.zalvito.hauntedcarnival.world.monsters.Horseman;

import java.util.LinkedList;
import java.util.List;

public class UltraCoilItem extends BoltGun implements LinkedItem
{
    /**
     * getLinkedMonsters returns this live list, so changes made through it alter this item's own
     * links.
     */
    private List<Horseman> linkedMonsters = new LinkedList<Horseman>();

    public UltraCoilItem(World world, Integer gridX, Integer gridY)
    {
        super(world, gridX, gridY);
    }

    @Override
    public final ItemType getType()
    {
        return ItemType.ULTRA_COIL;
    }

    @Override
    public final boolean isDoubleBarreled()
    {
        return true;
    }

    @Override
    public final void update(float delta)
    {
        super.update(delta);
    }

    public final List<Horseman> getLinkedMonsters()
    {
        return linkedMonsters;
    }
}
