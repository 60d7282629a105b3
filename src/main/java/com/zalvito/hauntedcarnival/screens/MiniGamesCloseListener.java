package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

/**
 * Click handler that closes the top screen of the given stage; the miniGames reference is kept but
 * never read.
 */
final class MiniGamesCloseListener implements h {
    private MiniGamesScreen miniGames;

    private BaseScreen stage;

    MiniGamesCloseListener(final MiniGamesScreen miniGames, final BaseScreen stage) {
        this.miniGames = miniGames;
        this.stage = stage;
    }

    @Override
    public final void a(b button) {
        stage.popScreen();
    }
}
