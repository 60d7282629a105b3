package com.zalvito.hauntedcarnival.world.items;

import com.zalvito.hauntedcarnival.world.monsters.Horseman;

import java.util.List;

/**
 * An item that keeps the horsemen which passed it in its row.
 */
public interface LinkedItem {

    /**
     * This interface sets no rule on the list's order, size or nulls.
     */
    List<Horseman> getLinkedMonsters();
}
