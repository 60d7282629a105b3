/*
 * Listener whose handler pushes a new GhostShopScreen, built from the LevelCompleteDialog's screen
 * and a null second argument, onto that same screen.
 */
package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.screens.GhostShopScreen;

final class ShowMenuListener implements com.badlogic.gdx.a.a.b.h {
    private LevelCompleteDialog dialog;

    ShowMenuListener(LevelCompleteDialog dialog) {
       this.dialog = dialog;
    }

    @Override
    public final void a(com.badlogic.gdx.a.a.b.b source) {
       this.dialog.screen.pushDialog(new GhostShopScreen(this.dialog.screen, null));
    }
 }
