package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

/**
 * Opens the level picker for levels 2 to 10, which need no purchase check here.
 */
final class ShowPanelListener implements h {
    private IntroScreen root;

    private BaseScreen stage;

    ShowPanelListener(final IntroScreen root, final BaseScreen stage) {
        this.root = root;
        this.stage = stage;
    }

    @Override
    public final void a(final b button) {
        stage.pushDialog(new LevelSelectScreen(stage, 2, 10));
    }
}
