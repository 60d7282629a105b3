/*
 * Runs as the last step of a reward label's animation: it adds the stored amount to the world's
 * money and meter, then hands the label to the world's stage.
 */
package com.zalvito.hauntedcarnival.world;

import com.zalvito.hauntedcarnival.c.OneShotAction;
import com.badlogic.gdx.a.a.a.ac;

final class MoneyPickupAction extends OneShotAction {
    private World world;
    private int amount;
    private ac label;

    MoneyPickupAction(World world, int amount, ac label) {
        this.world = world;
        this.amount = amount;
        this.label = label;
    }

    @Override
    public final void execute() {
        world.addMoney(amount);
        world.stage.b(label);
    }
}
