/*
 * Entry for levels 11 to 15, open to owners of level pack one or of the preview grace: when
 * revealed is true a NewGameTask runs once the screen is ready, otherwise the picker for 11 to 15
 * opens. Owners of neither get a new main menu with an upsell dialog, after the current top dialog
 * is popped.
 */
package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

final class PreviewLevelsListener implements h {
    private IntroScreen root;

    final HauntedCarnival game;

    private boolean revealed;

    private BaseScreen screen;

    PreviewLevelsListener(final IntroScreen root, final HauntedCarnival game, final boolean revealed, final BaseScreen screen) {
        this.root = root;
        this.game = game;
        this.revealed = revealed;
        this.screen = screen;
    }

    @Override
    public final void a(final b button) {
        if (game.isLevelPackOneOwned() || game.isPreviewGraceOwned()) {
            if (revealed) {
                screen.runWhenReady(new NewGameTask(this));
            } else {
                screen.pushDialog(new LevelSelectScreen(screen, 11, 15));
            }
        } else {
            screen.popDialog();
            final BaseScreen menu = new MainMenuScreen(screen.getGame());
            screen.getGame().setScreen(menu);
            menu.pushDialog(new UpsellScreen(menu));
        }
    }
}
