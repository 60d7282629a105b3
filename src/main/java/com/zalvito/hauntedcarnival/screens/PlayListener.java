package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

/**
 * Entry for pack one, levels 16 to 21; only owners may play it.
 */
final class PlayListener implements h {
    private IntroScreen root;

    final HauntedCarnival game;

    private boolean confirm;

    private BaseScreen stage;

    PlayListener(final IntroScreen root, final HauntedCarnival game, final boolean confirm, final BaseScreen stage) {
        this.root = root;
        this.game = game;
        this.confirm = confirm;
        this.stage = stage;
    }

    @Override
    public final void a(final b button) {
        // Without the pack, the player is sent to a fresh main menu showing the upsell instead.
        if (game.isLevelPackOneOwned()) {
            if (confirm) {
                // Run when ready so the new game screen is not swapped in mid-frame of the current
                // stage.
                stage.runWhenReady(new RestartLevelRunnable(this));
            } else {
                stage.pushDialog(new LevelSelectScreen(stage, 16, 21));
            }
        } else {
            stage.popDialog();
            final BaseScreen menu = new MainMenuScreen(stage.getGame());
            stage.getGame().setScreen(menu);
            menu.pushDialog(new UpsellScreen(menu));
        }
    }

}
