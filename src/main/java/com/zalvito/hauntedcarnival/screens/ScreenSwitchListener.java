/*
 * Click listener for a single level. It schedules a GameStartRunnable through runWhenReady and
 * gives it this listener, whose screen and level fields are package-visible.
 */
package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.world.levels.Level;
import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

final class ScreenSwitchListener implements h {
    private LevelSelectScreen levelSelect;
    final BaseScreen screen;
    final Level level;

    ScreenSwitchListener(LevelSelectScreen levelSelect, BaseScreen screen, Level level) {
        this.levelSelect = levelSelect;
        this.screen = screen;
        this.level = level;
    }

    @Override
    public final void a(b event) {
        this.screen.runWhenReady(new GameStartRunnable(this));
    }
}
