package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

/**
 * Closes the current dialog, replaces it with a new main menu and opens the upsell dialog on top
 * of it.
 */
final class OpenMenuListener implements h {
    private IntroScreen root;

    private BaseScreen stage;

    OpenMenuListener(final IntroScreen root, final BaseScreen stage) {
        this.root = root;
        this.stage = stage;
    }

    @Override
    public final void a(final b button) {
        stage.popDialog();
        final BaseScreen menu = new MainMenuScreen(stage.getGame());
        stage.getGame().setScreen(menu);
        // The upsell is pushed onto the new menu, not the old stage, because the old stage is no
        // longer shown after setScreen.
        menu.pushDialog(new UpsellScreen(menu, true));
    }

}
