package com.zalvito.hauntedcarnival.world.levels;

/**
 * Button listener that leaves the level: stops music, saves the profile, then pops the screen.
 */
final class RestartListener implements com.badlogic.gdx.a.a.b.h {
    private LevelCompleteDialog game;

    RestartListener(LevelCompleteDialog dialog) {
       this.game = dialog;
    }

    @Override
    public final void a(com.badlogic.gdx.a.a.b.b source) {
       this.game.screen.getGame().stopMusic();
       // Saving before the pop keeps progress made in this level even if the screen is torn down.
       this.game.screen.getProfileStore().save();
       this.game.screen.popScreen();
    }
 }
