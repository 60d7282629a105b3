package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.screens.GameScreen;
import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

/**
 * Behaves like ContinueCallback: pops the screen, then proceeds with the same owner, screen and
 * reopen flag.
 */
final class RetryCallback implements h {
    private Level owner;
    private GameScreen stage;
    private boolean reopen;

    RetryCallback(Level owner, GameScreen stage, boolean reopen){
        this.owner = owner;
        this.stage = stage;
        this.reopen = reopen;
    }

    @Override
    public final void a(b b) {
        stage.popScreen();
        this.owner.showNextDialog(this.stage, this.reopen);
    }
}
