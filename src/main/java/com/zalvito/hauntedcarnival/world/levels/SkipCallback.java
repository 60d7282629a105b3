/*
 * Handles a skip event by removing the current dialog and handing control back to the owning Level
 * for whatever dialog follows.
 */
package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.screens.GameScreen;
import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

/**
 * Same pop-then-proceed sequence as ContinueCallback and RetryCallback.
 */
final class SkipCallback implements h {
    private Level owner;
    private GameScreen screen;
    private boolean completed;

    SkipCallback(Level owner, GameScreen screen, boolean completed){
        this.owner = owner;
        this.screen = screen;
        this.completed = completed;
    }

    @Override
    public final void a(b event) {
        screen.popDialog();
        // completed is the value given at construction; nothing from the event is used.
        this.owner.showNextDialog(this.screen, this.completed);
    }
}
