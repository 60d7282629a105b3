package com.zalvito.hauntedcarnival.world.levels;

/**
 * Button listener that sends the game back to its start screen.
 */
final class ResumeListener implements com.badlogic.gdx.a.a.b.h {
    private LevelCompleteDialog game;

    ResumeListener(LevelCompleteDialog dialog) {
       this.game = dialog;
    }

    @Override
    public final void a(com.badlogic.gdx.a.a.b.b source) {
       this.game.screen.getGame().showStartScreen();
    }
 }
