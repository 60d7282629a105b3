package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

/**
 * Resume button of the pause menu: resumes the music, then the game, and closes the menu.
 */
final class RetryListener implements h {
    private PauseScreen parent;

    private GameScreen gameScreen;

    RetryListener(final PauseScreen parent, final GameScreen gameScreen) {
        this.parent = parent;
        this.gameScreen = gameScreen;
    }

    @Override
    public final void a(final b button) {
        gameScreen.getGame().resumeMusic();
        parent.gameScreen.restartLevel();
    }
}
