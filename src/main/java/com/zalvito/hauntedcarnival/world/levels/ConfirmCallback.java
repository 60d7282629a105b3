/*
 * Responds to an event by pushing a GhostShopScreen over the stored GameScreen, handing it a
 * SpawnPlacementTask built from this callback. The event argument itself is not read.
 */
package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.screens.GameScreen;
import com.zalvito.hauntedcarnival.screens.GhostShopScreen;
import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

final class ConfirmCallback implements h {
    /**
     * The fields stay package-visible and final because SpawnPlacementTask receives this object
     * and can read the level, screen and completed flag from it.
     */
    final Level owner;
    final GameScreen screen;
    final boolean completed;

    ConfirmCallback(Level owner, GameScreen screen, boolean completed){
        this.owner = owner;
        this.screen = screen;
        this.completed = completed;
    }

    @Override
    public final void a(b event) {
        screen.pushDialog(
                new GhostShopScreen(
                        screen,
                        new SpawnPlacementTask(this)
                )
        );
    }

}
