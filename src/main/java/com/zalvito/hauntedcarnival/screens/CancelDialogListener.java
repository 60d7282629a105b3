package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

/**
 * Click handler for the lockup dialog's cancel button: closes the top dialog, then records the
 * cancel as an analytics event.
 */
final class CancelDialogListener implements h {
    private MainMenuScreen screen;

    private HauntedCarnival game;

    CancelDialogListener(final MainMenuScreen screen, final HauntedCarnival game) {
        this.screen = screen;
        this.game = game;
    }

    @Override
    public final void a(b button) {
        screen.popDialog();
        game.getHost().logEvent("lockupDialogShow_canceled", java.util.Collections.emptyMap());
    }
}
