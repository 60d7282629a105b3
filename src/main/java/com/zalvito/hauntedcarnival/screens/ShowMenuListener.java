package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

/**
 * Returns to the start screen; the picker screen reference is stored but not used.
 */
final class ShowMenuListener implements h {
    private ItemPickScreen screen;
    private GameScreen world;

    ShowMenuListener(ItemPickScreen paramItemPickScreen, GameScreen paramGameScreen) {
        this.screen = paramItemPickScreen;
        this.world = paramGameScreen;
    }

    @Override
    public final void a(b paramb) {
        this.world.getGame().showStartScreen();
    }
}
