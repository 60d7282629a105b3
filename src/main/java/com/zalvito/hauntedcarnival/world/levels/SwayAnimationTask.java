package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.c.OneShotAction;

/**
 * Swings both hands back slowly over two seconds, then snaps them forward in 0.2 seconds.
 */
final class SwayAnimationTask extends OneShotAction {
    private ClownBossLevel stage;

    SwayAnimationTask(ClownBossLevel stage) {
        this.stage = stage;
    }

    @Override
    public final void execute() {
        stage.leftHand.a(com.badlogic.gdx.a.a.c.h.a(com.badlogic.gdx.a.a.c.w.a(-65, 2f),
                com.badlogic.gdx.a.a.c.w.a(65, 0.2f)));
        stage.rightHand.a(com.badlogic.gdx.a.a.c.h.a(com.badlogic.gdx.a.a.c.w.a(-50, 2f),
                com.badlogic.gdx.a.a.c.w.a(stage.phase == -1 ? 70 : 50, 0.2f)));
    }
}
