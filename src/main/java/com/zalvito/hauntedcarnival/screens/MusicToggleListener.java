/*
 * Toggle handler for music: the incoming enabled flag is inverted into the musicOff setting, which
 * is then saved.
 */
package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.badlogic.gdx.a.a.a.y;

final class MusicToggleListener implements y {
    private PauseScreen parent;

    private GameScreen gameScreen;

    MusicToggleListener(final PauseScreen parent, final GameScreen gameScreen) {
        this.parent = parent;
        this.gameScreen = gameScreen;
    }

    @Override
    public final void a(final boolean enabled) {
        gameScreen.getSettings().setMusicOff(!enabled);
        gameScreen.getSettings().save();
        // Only switching off acts at once, by stopping the music; switching on starts nothing
        // here.
        if (!enabled) {
            HauntedCarnival.getInstance().stopMusic();
        }
    }
}
