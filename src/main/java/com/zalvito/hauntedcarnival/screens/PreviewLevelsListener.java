package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

/**
 * Entry for levels 11 to 15, open to pack one owners or holders of the preview grace.
 */
final class PreviewLevelsListener implements h {
    private IntroScreen root;

    final HauntedCarnival game;

    private boolean confirm;

    private BaseScreen stage;

    PreviewLevelsListener(final IntroScreen root, final HauntedCarnival game, final boolean confirm, final BaseScreen stage) {
        this.root = root;
        this.game = game;
        this.confirm = confirm;
        this.stage = stage;
    }

    @Override
    public final void a(final b button) {
        // Either entitlement is enough; with neither, the player gets the main menu plus upsell,
        // as in PlayListener.
        if (game.isLevelPackOneOwned() || game.isPreviewGraceOwned()) {
            if (confirm) {
                stage.runWhenReady(new NewGameTask(this));
            } else {
                stage.pushDialog(new LevelSelectScreen(stage, 11, 15));
            }
        } else {
            stage.popDialog();
            final BaseScreen menu = new MainMenuScreen(stage.getGame());
            stage.getGame().setScreen(menu);
            menu.pushDialog(new UpsellScreen(menu));
        }
    }
}
