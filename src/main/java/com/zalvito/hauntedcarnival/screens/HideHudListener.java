package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

/**
 * Click handler that closes the top dialog of the given screen; the miniGames reference is kept but
 * never read.
 */
final class HideHudListener implements h {
    private MiniGamesScreen miniGames;

    private BaseScreen screen;

    HideHudListener(final MiniGamesScreen miniGames, final BaseScreen screen) {
        this.miniGames = miniGames;
        this.screen = screen;
    }

    @Override
    public final void a(b button) {
        screen.popDialog();
    }
}
