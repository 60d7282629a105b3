package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.screens.IntroScreen;

/**
 * Button listener on the level-complete dialog that opens the park map.
 */
final class ShowPauseListener implements com.badlogic.gdx.a.a.b.h {
    private LevelCompleteDialog dialog;

    ShowPauseListener(LevelCompleteDialog dialog) {
       this.dialog = dialog;
    }

    @Override
    public final void a(com.badlogic.gdx.a.a.b.b source) {
       // Reached through the dialog's parent, not its screen; the true flag differs from the false
       // passed when the game is complete.
       this.dialog.parent.pushDialog(new IntroScreen(this.dialog.parent, true));
    }
 }
