package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.c.OneShotAction;

/**
 * One-shot action that switches the scene's alarm actor back to its "off" image.
 */
final class ResetStateAction extends OneShotAction {
    private EndlessScene apply;

    ResetStateAction(EndlessScene scene) {
       this.apply = scene;
    }

    @Override
    public final void execute() {
       // Only the image field changes; any other state on the alarm actor is left untouched.
       this.apply.alarmActor.a = Assets.alarmOff;
    }
 }
