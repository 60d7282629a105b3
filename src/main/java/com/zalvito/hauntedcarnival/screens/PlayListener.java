/*
 * Entry for the level range 16 to 21. If level pack one is owned, a revealed entry starts level 16
 * once the screen is ready and any other entry opens the picker for 16 to 21; without the pack it
 * swaps to a new main menu carrying an upsell dialog.
 */
package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

final class PlayListener implements h {
    private IntroScreen root;

    /**
     * Package-visible because RestartLevelRunnable reads host.game to build its GameScreen.
     */
    final HauntedCarnival game;

    private boolean revealed;

    private BaseScreen screen;

    PlayListener(final IntroScreen root, final HauntedCarnival game, final boolean revealed, final BaseScreen screen) {
        this.root = root;
        this.game = game;
        this.revealed = revealed;
        this.screen = screen;
    }

    @Override
    public final void a(final b button) {
        if (game.isLevelPackOneOwned()) {
            if (revealed) {
                // Run when ready so the new game screen is not swapped in mid-frame of the current
                // screen.
                screen.runWhenReady(new RestartLevelRunnable(this));
            } else {
                screen.pushDialog(new LevelSelectScreen(screen, 16, 21));
            }
        } else {
            screen.popDialog();
            final BaseScreen menu = new MainMenuScreen(screen.getGame());
            screen.getGame().setScreen(menu);
            menu.pushDialog(new UpsellScreen(menu));
        }
    }

}
