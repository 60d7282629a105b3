/*
 * Click listener that reads the current player's level and then either pushes an UpsellScreen or
 * passes a NextLevelRunnable to runWhenReady. A NullPointerException in either step is logged as
 * an "npe" event tagged "1" or "2", and nothing further happens.
 */
package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

import java.util.Collections;

/**
 * Starts the player's next level, or shows the upsell dialog when the level is locked by content
 * they do not own.
 */
final class LevelRouteListener implements h {
    final MainMenuScreen screen;

    LevelRouteListener(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void a(b button) {
        int i;
        try {
            i = this.screen.settings.getCurrentPlayer().getLevel();
        } catch (NullPointerException e) {
            HauntedCarnival.getInstance().getHost().logEvent("npe", Collections.singletonMap("v", "1"));
            return;
        }

        try {
            // Levels below 11 proceed. From 11 to 15, owning either the preview grace or level
            // pack one proceeds. From 16 to 33, only pack one proceeds. From 34 up, the upsell is
            // always shown, with true passed only at exactly 34. For example, level 20 with the
            // grace owned but no pack upsells.
            if ((i >= 11) && ((i >= 16) || (!this.screen.game.isPreviewGraceOwned())) && ((i >= 34) || (!this.screen.game.isLevelPackOneOwned()))) {
                this.screen.pushDialog(new UpsellScreen(this.screen, i == 34));
            } else {
                this.screen.runWhenReady(new NextLevelRunnable(this));
            }
        } catch (NullPointerException e) {
            HauntedCarnival.getInstance().getHost().logEvent("npe", Collections.singletonMap("v", "2"));
        }
    }
}
