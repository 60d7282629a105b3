package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.screens.IntroScreen;

/**
 * Button listener that either ends the run or queues the next attempt at this level.
 */
final class ContinueListener implements com.badlogic.gdx.a.a.b.h {
    final LevelCompleteDialog dialog;

    ContinueListener(LevelCompleteDialog dialog) {
       this.dialog = dialog;
    }

    @Override
    public final void a(com.badlogic.gdx.a.a.b.b source) {
       // Music is stopped and the screen popped before either branch, so neither path carries the
       // old screen's audio.
       this.dialog.screen.getGame().stopMusic();
       this.dialog.screen.popDialog();
       // The last level of an area (opensParkMapNext) shows the park map; otherwise the
       // level reset waits until the game reports it is ready.
       if(this.dialog.level.opensParkMapNext()) {
          this.dialog.screen.pushDialog(new IntroScreen(this.dialog.parent, false));
       } else {
          // restart the level once the game is ready for it
          this.dialog.parent.runWhenReady(new AdvanceLevelTask(this));
       }

    }
 }
