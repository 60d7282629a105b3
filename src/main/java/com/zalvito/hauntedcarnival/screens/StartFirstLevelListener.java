/*
 * Mini games button that leaves for the duck hunt game, in the same order as the other launchers:
 * the music is stopped, the stage gets e() then dispose(), then a new DuckHuntScreen is shown with
 * true.
 */
package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.zalvito.hauntedcarnival.duckhunt.DuckHuntScreen;
import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

final class StartFirstLevelListener implements h {
    private MiniGamesScreen hud;

    private HauntedCarnival game;

    StartFirstLevelListener(final MiniGamesScreen hud, final HauntedCarnival game) {
        this.hud = hud;
        this.game = game;
    }

    @Override
    public final void a(b button) {
        game.stopMusic();
        hud.stage.e();
        hud.stage.dispose();
        game.setScreen(new DuckHuntScreen(game, true));
    }
}
