package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

import java.util.Collections;

/**
 * Stops the world and music, logs the restart with the level name, closes the pause menu, then restarts the world.
 */
final class PauseRestartListener implements h {
    private PauseScreen parent;

    private GameScreen gameScreen;

    PauseRestartListener(final PauseScreen parent, final GameScreen gameScreen) {
        this.parent = parent;
        this.gameScreen = gameScreen;
    }

    @Override
    public final void a(final b button) {
        // Pausing the world and stopping music come first, so nothing plays on while the log call
        // and the dialog close run.
        gameScreen.getWorld().pause();
        gameScreen.getGame().stopMusic();
        // The name is read before restart() so the log names the level that was being played.
        gameScreen.getGame().getHost().logEvent("restartLevel",
                Collections.singletonMap("name", gameScreen.getWorld().getLevelData().getSegmentKey(gameScreen.getWorld().getDifficulty())));
        // The pause menu is closed first, as Retry and Replay close their dialogs before restarting.
        gameScreen.popDialog();
        // restart() is the last step. Moving it above the log call would change which level name
        // is recorded.
        gameScreen.getWorld().restart();
    }
}
