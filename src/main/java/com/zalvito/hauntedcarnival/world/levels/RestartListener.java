package com.zalvito.hauntedcarnival.world.levels;

/**
 * Button listener that replays the level: stops music, saves the profile, pops the screen, then
 * starts the same level again.
 */
final class RestartListener implements com.badlogic.gdx.a.a.b.h {
    private LevelCompleteDialog dialog;

    RestartListener(LevelCompleteDialog dialog) {
       this.dialog = dialog;
    }

    @Override
    public final void a(com.badlogic.gdx.a.a.b.b source) {
       this.dialog.screen.getGame().stopMusic();
       // Saving before the pop keeps progress made in this level even if the screen is torn down.
       this.dialog.screen.getSettings().save();
       this.dialog.screen.popDialog();
       this.dialog.screen.getWorld().startLevel();
    }
 }
