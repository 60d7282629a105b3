package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.screens.GameScreen;
import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

/**
 * Same pop-then-proceed sequence as the continue and retry callbacks.
 */
final class SkipCallback implements h {
    private Level owner;
    private GameScreen stage;
    private boolean reopen;

    SkipCallback(Level owner, GameScreen stage, boolean reopen){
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
