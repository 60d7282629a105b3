/*
 * Plays the explosion sound through the game instance when this one-shot action, built for an
 * explosive monster, runs.
 */
package com.zalvito.hauntedcarnival.world.monsters;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.zalvito.hauntedcarnival.c.OneShotAction;

final class MonsterTimer extends OneShotAction {

    private ExplosiveMonster owner;

    MonsterTimer(final ExplosiveMonster owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        HauntedCarnival.getInstance().playEffect(Assets.explosionSound, 3);
    }
}
