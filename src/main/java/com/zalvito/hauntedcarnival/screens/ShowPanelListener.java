/*
 * Click handler that pushes a LevelSelectScreen for levels 2 to 10 onto the given screen, on top
 * of any dialog already showing.
 */
package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

final class ShowPanelListener implements h {
    private IntroScreen root;

    private BaseScreen screen;

    ShowPanelListener(final IntroScreen root, final BaseScreen screen) {
        this.root = root;
        this.screen = screen;
    }

    @Override
    public final void a(final b button) {
        screen.pushDialog(new LevelSelectScreen(screen, 2, 10));
    }
}
