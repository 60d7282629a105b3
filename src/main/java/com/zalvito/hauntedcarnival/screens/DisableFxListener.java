/*
 * Click handler on the main menu's lockup dialog: it closes the top dialog, switches sound effects
 * off in the menu's settings and saves them at once, then logs the fx-disabled event through the
 * game host.
 */
package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

final class DisableFxListener implements h {
    private MainMenuScreen screen;

    private HauntedCarnival game;

    DisableFxListener(final MainMenuScreen screen, final HauntedCarnival game) {
        this.screen = screen;
        this.game = game;
    }

    @Override
    public final void a(b button) {
        screen.popDialog();
        screen.settings.setFxOff(true);
        screen.settings.save();
        game.getHost().logEvent("lockupDialogShow_fxDisabled", java.util.Collections.emptyMap());
    }
}
