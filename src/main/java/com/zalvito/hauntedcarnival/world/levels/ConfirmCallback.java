package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.screens.GameScreen;
import com.zalvito.hauntedcarnival.screens.GhostShopScreen;
import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

/**
 * Opens the shop screen on confirm; the shop receives a placement task built from this callback,
 * which is why the fields are package-visible.
 */
final class ConfirmCallback implements h {
    final Level owner;
    final GameScreen stage;
    final boolean reopen;

    ConfirmCallback(Level owner, GameScreen stage, boolean reopen){
        this.owner = owner;
        this.stage = stage;
        this.reopen = reopen;
    }

    @Override
    public final void a(b b) {
        stage.pushScreen(
                new GhostShopScreen(
                        stage,
                        new SpawnPlacementTask(this)
                )
        );
    }

}
