package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

/**
 * Returns to the start screen; the picker screen reference is stored but not used.
 */
final class ShowMenuListener implements h {
    private ItemPickScreen screen;
    private GameScreen world;

    ShowMenuListener(ItemPickScreen screen, GameScreen world) {
        this.screen = screen;
        this.world = world;
    }

    @Override
    public final void a(b event) {
        this.world.getGame().showStartScreen();
    }
}
