package com.zalvito.hauntedcarnival.world.levels;

/**
 * Button listener that replays the level: stops music, saves the profile, pops the screen, then
 * starts the same level again.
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
       this.game.screen.getSettings().save();
       this.game.screen.popScreen();
       this.game.screen.getWorld().startLevel();
    }
 }
