package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.c.OneShotAction;

/**
 * One-shot action at the end of the splash timeline: ends the intro, as a touch does, so the game
 * loads.
 */
final class BackAction extends OneShotAction {
    private SplashScreen host;

    BackAction(final SplashScreen host) {
        this.host = host;
    }

    @Override
    public final void execute() {
        host.introDone = true;
    }
}
