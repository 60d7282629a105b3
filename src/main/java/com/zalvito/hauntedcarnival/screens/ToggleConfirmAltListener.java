package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

/**
 * Entry for the level range 22 to 27: just revealed, it starts level 22 once the screen is ready;
 * otherwise the level picker for that range opens.
 */
final class ToggleConfirmAltListener implements h {
    private IntroScreen root;

    final HauntedCarnival game;

    private boolean revealed;

    private BaseScreen screen;

    ToggleConfirmAltListener(final IntroScreen root, final boolean revealed, final BaseScreen screen, final HauntedCarnival game) {
        this.root = root;
        this.revealed = revealed;
        this.screen = screen;
        this.game = game;
    }

    @Override
    public final void a(final b button) {
        if (revealed) {
            screen.runWhenReady(new LoadGameRunnable(this));
        } else {
            screen.pushDialog(new LevelSelectScreen(screen, 22, 27));
        }
    }

}
