package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

/**
 * Click handler that opens the player roster on top of the main menu's dialog stack.
 */
final class ShowScreenListener implements h {
    private MainMenuScreen screen;

    ShowScreenListener(final MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void a(b button) {
        screen.pushDialog(new RosterScreen(screen));
    }
}
