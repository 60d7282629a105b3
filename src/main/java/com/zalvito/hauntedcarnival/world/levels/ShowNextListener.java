/*
 * Callback bound to a SpeedWaveStage and a screen: its a(event) calls popDialog, then pushes a
 * GhostShopScreen given a ResetTask that holds this listener.
 */
package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.screens.GameScreen;
import com.zalvito.hauntedcarnival.screens.GhostShopScreen;

final class ShowNextListener implements com.badlogic.gdx.a.a.b.h {

    final SpeedWaveStage level;

    final GameScreen screen;

    ShowNextListener(SpeedWaveStage level, GameScreen screen) {
        this.level = level;
        this.screen = screen;
    }

    @Override
    public final void a(com.badlogic.gdx.a.a.b.b event) {
        screen.popDialog();
        screen.pushDialog(new GhostShopScreen(screen, new ResetTask(this)));
    }

}
