/*
 * Handles the item picker's continue button. It acts only when the world inventory holds exactly
 * requiredCount items, and then hides the ad banner and gives the picker's dialog group a sequence
 * that ends in a DeductAndCloseAction built around this listener.
 */
package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

final class ItemCountListener implements h {
    private ItemPickScreen pickScreen;
    final GameScreen gameScreen;
    private int requiredCount;

    ItemCountListener(ItemPickScreen pickScreen, GameScreen gameScreen, int requiredCount) {
        this.pickScreen = pickScreen;
        this.gameScreen = gameScreen;
        this.requiredCount = requiredCount;
    }

    @Override
    public final void a(b button) {
        // Any other count, fewer or more, makes the press do nothing.
        if (this.gameScreen.getWorld().getInventory().size() == this.requiredCount) {
            HauntedCarnival.getInstance().getHost().hideAdBanner();
            this.pickScreen.dialogGroup.a(com.badlogic.gdx.a.a.c.h.a(com.badlogic.gdx.a.a.c.s.a(this.pickScreen.dialogGroup.j_2, -this.pickScreen.dialogGroup.m, 0.5F), new DeductAndCloseAction(this)));
        }
    }
}
