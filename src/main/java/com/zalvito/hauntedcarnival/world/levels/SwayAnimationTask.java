/*
 * One-shot action that queues one action on each of the clown boss level's two hands, each built
 * from two w.a steps; the right hand's second step uses 70 instead of 50 when phase is -1.
 */
package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.c.OneShotAction;

final class SwayAnimationTask extends OneShotAction {
    private ClownBossLevel level;

    SwayAnimationTask(ClownBossLevel level) {
        this.level = level;
    }

    @Override
    public final void execute() {
        level.leftHand.a(com.badlogic.gdx.a.a.c.h.a(com.badlogic.gdx.a.a.c.w.a(-65, 2f),
                com.badlogic.gdx.a.a.c.w.a(65, 0.2f)));
        level.rightHand.a(com.badlogic.gdx.a.a.c.h.a(com.badlogic.gdx.a.a.c.w.a(-50, 2f),
                com.badlogic.gdx.a.a.c.w.a(level.phase == -1 ? 70 : 50, 0.2f)));
    }
}
