package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

/**
 * Click handler that closes whatever dialog is on top of the main menu's stack.
 */
final class HideScreenListener implements h {
    private MainMenuScreen screen;

    HideScreenListener(final MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void a(b button) {
        screen.popDialog();
    }
}
