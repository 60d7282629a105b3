package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.zalvito.hauntedcarnival.settings.Settings;
import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

/**
 * Starts the endless level from the mini games menu with the given settings.
 */
final class StartSettingsListener implements h {
    private MiniGamesScreen hud;

    private HauntedCarnival game;

    private Settings settings;

    StartSettingsListener(final MiniGamesScreen hud, final HauntedCarnival game, final Settings settings) {
        this.hud = hud;
        this.game = game;
        this.settings = settings;
    }

    @Override
    public final void a(b button) {
        game.stopMusic();
        hud.stage.e();
        hud.stage.dispose();
        // The third argument selects level 0, the endless level (EndlessScene), unlike the packs,
        // which start at 16.
        game.setScreen(new GameScreen(game, settings, 0));
    }
}
