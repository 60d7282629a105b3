package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

/**
 * Entry for the level range 22 to 27: confirm loads a game once the stage is ready, otherwise the
 * level picker for that range opens.
 */
final class ToggleConfirmAltListener implements h {
    private IntroScreen root;

    final HauntedCarnival game;

    private boolean confirm;

    private BaseScreen stage;

    ToggleConfirmAltListener(final IntroScreen root, final boolean confirm, final BaseScreen stage, final HauntedCarnival game) {
        this.root = root;
        this.confirm = confirm;
        this.stage = stage;
        this.game = game;
    }

    @Override
    public final void a(final b button) {
        if (confirm) {
            stage.runWhenReady(new LoadGameRunnable(this));
        } else {
            stage.pushDialog(new LevelSelectScreen(stage, 22, 27));
        }
    }

}
