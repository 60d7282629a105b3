package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

/**
 * Click handler that closes the top screen of the given stage; the hud reference is kept but never
 * read.
 */
final class HideHudListener implements h {
    private MiniGamesScreen hud;

    private BaseScreen stage;

    HideHudListener(final MiniGamesScreen hud, final BaseScreen stage) {
        this.hud = hud;
        this.stage = stage;
    }

    @Override
    public final void a(b dialog) {
        stage.popScreen();
    }
}
