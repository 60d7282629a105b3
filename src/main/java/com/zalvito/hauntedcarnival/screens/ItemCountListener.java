package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

/**
 * Closes the item picker only once exactly requiredCount items are selected; otherwise the click
 * does nothing.
 */
final class ItemCountListener implements h {
    private ItemPickScreen state;
    final GameScreen world;
    private int requiredCount;

    ItemCountListener(ItemPickScreen paramItemPickScreen, GameScreen paramGameScreen, int paramInt) {
        this.state = paramItemPickScreen;
        this.world = paramGameScreen;
        this.requiredCount = paramInt;
    }

    @Override
    public final void a(b paramb) {
        if (this.world.getWorld().getInventory().size() == this.requiredCount) {
            HauntedCarnival.getInstance().getHost().hideAdBanner();
            // Slides the dialog down by its own height over 0.5 seconds, then runs
            // ItemCountDoneAction.
            this.state.dialogGroup.a(com.badlogic.gdx.a.a.c.h.a(com.badlogic.gdx.a.a.c.s.a(this.state.dialogGroup.j_2, -this.state.dialogGroup.m, 0.5F), new DeductAndCloseAction(this)));
        }
    }
}
