/*
 * Click listener that ignores its event and calls showStartScreen on the game obtained from the
 * GameScreen it was built with.
 */
package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

final class ShowMenuListener implements h {
    private ItemPickScreen screen;
    private GameScreen gameScreen;

    ShowMenuListener(ItemPickScreen screen, GameScreen gameScreen) {
        this.screen = screen;
        this.gameScreen = gameScreen;
    }

    @Override
    public final void a(b event) {
        this.gameScreen.getGame().showStartScreen();
    }
}
