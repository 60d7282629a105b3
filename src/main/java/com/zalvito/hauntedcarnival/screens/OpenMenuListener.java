package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

/**
 * Closes the current dialog, replaces it with a new main menu and opens the upsell dialog on top
 * of it.
 */
final class OpenMenuListener implements h {
    private IntroScreen root;

    private BaseScreen screen;

    OpenMenuListener(final IntroScreen root, final BaseScreen screen) {
        this.root = root;
        this.screen = screen;
    }

    @Override
    public final void a(final b button) {
        screen.popDialog();
        final BaseScreen menu = new MainMenuScreen(screen.getGame());
        screen.getGame().setScreen(menu);
        // The upsell is pushed onto the new menu, not the old screen, because the old screen is no
        // longer shown after setScreen.
        menu.pushDialog(new UpsellScreen(menu, true));
    }

}
