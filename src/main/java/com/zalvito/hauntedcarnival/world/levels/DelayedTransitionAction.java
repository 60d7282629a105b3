/*
 * Holds a ClownBossLevel. Its execute plays that level's moanSound through the game singleton's
 * playEffect, passing the number 10.
 */
package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.zalvito.hauntedcarnival.c.OneShotAction;

final class DelayedTransitionAction extends OneShotAction {
    private ClownBossLevel level;

    DelayedTransitionAction(ClownBossLevel level) {
       this.level = level;
    }

    @Override
    public final void execute() {
       HauntedCarnival.getInstance().playEffect(this.level.moanSound, 10);
    }
 }
