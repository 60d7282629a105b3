/*
 * Holds a SpeedWaveStage and a GameScreen given at construction; its a(event) ignores the event
 * and calls level.onDialogClosed with the stored screen.
 */
package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.screens.GameScreen;

final class AdvanceListener implements com.badlogic.gdx.a.a.b.h {

    private SpeedWaveStage level;

    private GameScreen screen;

    AdvanceListener(SpeedWaveStage level, GameScreen screen) {
        this.level = level;
        this.screen = screen;
    }

    @Override
    public final void a(com.badlogic.gdx.a.a.b.b event) {
        level.onDialogClosed(screen);
    }

}
