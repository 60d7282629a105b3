package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

/**
 * Closes the top screen of the intro stage; the root reference is unused.
 */
final class MapExitListener implements h {
    private IntroScreen root;

    private BaseScreen stage;

    MapExitListener(final IntroScreen root, final BaseScreen stage) {
        this.root = root;
        this.stage = stage;
    }

    @Override
    public final void a(final b button) {
        stage.popScreen();
    }
}
