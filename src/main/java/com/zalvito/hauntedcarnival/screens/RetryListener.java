package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

/**
 * Resumes the game's music; the host is fetched but nothing is called on it.
 */
final class RetryListener implements h {
    private PauseScreen parent;

    private GameScreen gameScreen;

    RetryListener(final PauseScreen parent, final GameScreen gameScreen) {
        this.parent = parent;
        this.gameScreen = gameScreen;
    }

    @Override
    public final void a(final b dialog) {
        gameScreen.getGame().resumeMusic();
        parent.game2.getHost();
    }
}
