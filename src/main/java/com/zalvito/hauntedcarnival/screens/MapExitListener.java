package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

/**
 * Closes the top dialog of the given screen (the park map); the root reference is unused.
 */
final class MapExitListener implements h {
    private IntroScreen root;

    private BaseScreen screen;

    MapExitListener(final IntroScreen root, final BaseScreen screen) {
        this.root = root;
        this.screen = screen;
    }

    /**
     * Each click calls popDialog once, so two quick clicks close two dialogs. Root plays no part
     * in this.
     */
    @Override
    public final void a(final b button) {
        screen.popDialog();
    }
}
