/*
 * Mini games button for whack-a-mole: it stops the music, releases the menu's stage with e() and
 * dispose() before the switch, and shows a new WhackAMoleScreen given true.
 */
package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.zalvito.hauntedcarnival.minigame.WhackAMoleScreen;
import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

final class StartWhackAMoleListener implements h {
    private MiniGamesScreen hud;

    private HauntedCarnival game;

    StartWhackAMoleListener(final MiniGamesScreen hud, final HauntedCarnival game) {
        this.hud = hud;
        this.game = game;
    }

    @Override
    public final void a(b button) {
        game.stopMusic();
        hud.stage.e();
        hud.stage.dispose();
        game.setScreen(new WhackAMoleScreen(game, true));
    }
}
