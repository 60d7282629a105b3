package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.screens.GameScreen;
import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

/**
 * Behaves like ContinueCallback: pops the screen, then proceeds with the same owner, screen and
 * completed flag.
 */
final class RetryCallback implements h {
    private Level owner;
    private GameScreen screen;
    private boolean completed;

    RetryCallback(Level owner, GameScreen screen, boolean completed){
        this.owner = owner;
        this.screen = screen;
        this.completed = completed;
    }

    @Override
    public final void a(b event) {
        screen.popDialog();
        this.owner.showNextDialog(this.screen, this.completed);
    }
}
