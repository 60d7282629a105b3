/*
 * Each value from the a(float) callback goes straight to the game's fx volume setter, with no
 * clamping and no save to the settings, unlike the fx toggle.
 */
package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.a.aa;

/**
 * Slider handler that sets the effects volume.
 */
final class SpeedListener implements aa {
    private PauseScreen parent;

    private GameScreen gameScreen;

    SpeedListener(final PauseScreen parent, final GameScreen gameScreen) {
        this.parent = parent;
        this.gameScreen = gameScreen;
    }

    @Override
    public final void a(final float volume) {
        gameScreen.getGame().setFxVolume(volume);
    }
}
