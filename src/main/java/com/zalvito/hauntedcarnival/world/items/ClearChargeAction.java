package com.zalvito.hauntedcarnival.world.items;

import com.zalvito.hauntedcarnival.c.OneShotAction;

/**
 * Final step of a fading bolt: clears the owner's bolt and adds its charges to the budget.
 */
final class ClearChargeAction extends OneShotAction {

    private RechargeableItem owner;

    ClearChargeAction (final RechargeableItem item) {
        this.owner = item;
    }

    @Override
    public final void execute () {
        // Cleared here, not when fading starts, so hasBolt stays true while the bolt moves away.
        owner.bolt = null;
        owner.getWorld().addBudget(owner.getCharges());
        this.owner.onBoltRemoved();
    }
}
