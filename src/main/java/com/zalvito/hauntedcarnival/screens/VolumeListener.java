/*
 * Slider handler that forwards each float it receives to the game's music volume; nothing is
 * clamped or saved to the settings here.
 */
package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.a.aa;

final class VolumeListener implements aa {
    private PauseScreen parent;

    private GameScreen gameScreen;

    VolumeListener(final PauseScreen parent, final GameScreen gameScreen) {
        this.parent = parent;
        this.gameScreen = gameScreen;
    }

    @Override
    public final void a(final float volume) {
        gameScreen.getGame().setMusicVolume(volume);
    }
}
