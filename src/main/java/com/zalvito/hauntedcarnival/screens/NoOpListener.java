/*
 * Click handler whose a(b) body is empty, so clicking its button changes nothing.
 */
package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

final class NoOpListener implements h {
    private MiniGamesScreen hud;

    NoOpListener(final MiniGamesScreen hud) {
        this.hud = hud;
    }

    @Override
    public final void a(b button) {
    }
}
