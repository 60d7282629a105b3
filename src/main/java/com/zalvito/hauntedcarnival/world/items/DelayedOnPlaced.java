/*
 * Action queued after the move in Item.place's animated placement; executing it calls the item's
 * onPlaced hook.
 */
package com.zalvito.hauntedcarnival.world.items;

import com.zalvito.hauntedcarnival.c.OneShotAction;

final class DelayedOnPlaced extends OneShotAction {

    private Item owner;

    DelayedOnPlaced(Item owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        owner.onPlaced();
    }
}
