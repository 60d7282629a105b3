package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

/**
 * Entry for the level range 28 to 33: just revealed, it starts level 28 once the screen is ready;
 * otherwise the level picker for that range opens.
 */
final class ToggleConfirmListener implements h {
    private IntroScreen root;

    final HauntedCarnival game;

    private boolean revealed;

    private BaseScreen screen;

    ToggleConfirmListener(final IntroScreen root, final boolean revealed, final BaseScreen screen, final HauntedCarnival game) {
        this.root = root;
        this.revealed = revealed;
        this.screen = screen;
        this.game = game;
    }

    @Override
    public final void a(final b button) {
        if (revealed) {
            screen.runWhenReady(new NewGameRunnable(this));
        } else {
            screen.pushDialog(new LevelSelectScreen(screen, 28, 33));
        }
    }

}
