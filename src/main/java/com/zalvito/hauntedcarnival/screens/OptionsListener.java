/*
 * Pause-menu click handler that pushes a QuitLevelScreen for the game screen on top, without
 * popping the pause dialog first.
 */
package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

final class OptionsListener implements h {
    private PauseScreen parent;

    private GameScreen gameScreen;

    OptionsListener(final PauseScreen parent, final GameScreen gameScreen) {
        this.parent = parent;
        this.gameScreen = gameScreen;
    }

    @Override
    public final void a(final b button) {
        gameScreen.pushDialog(new QuitLevelScreen(gameScreen));
    }
}
