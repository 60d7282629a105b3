/*
 * Listener holding a LevelCompleteDialog; its handler only calls showStartScreen on the game
 * reached through the dialog's screen.
 */
package com.zalvito.hauntedcarnival.world.levels;

final class ResumeListener implements com.badlogic.gdx.a.a.b.h {
    private LevelCompleteDialog dialog;

    ResumeListener(LevelCompleteDialog dialog) {
       this.dialog = dialog;
    }

    @Override
    public final void a(com.badlogic.gdx.a.a.b.b source) {
       this.dialog.screen.getGame().showStartScreen();
    }
 }
