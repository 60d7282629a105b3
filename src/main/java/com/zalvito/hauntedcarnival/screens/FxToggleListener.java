/*
 * Toggle handler for sound effects: the flag it receives means enabled, so it is inverted into the
 * fxOff setting, which is saved straight away.
 */
package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.a.y;

final class FxToggleListener implements y {
    private PauseScreen parent;

    private GameScreen gameScreen;

    FxToggleListener(final PauseScreen parent, final GameScreen gameScreen) {
        this.parent = parent;
        this.gameScreen = gameScreen;
    }

    @Override
    public final void a(final boolean enabled) {
        gameScreen.getSettings().setFxOff(!enabled);
        gameScreen.getSettings().save();
    }
}
