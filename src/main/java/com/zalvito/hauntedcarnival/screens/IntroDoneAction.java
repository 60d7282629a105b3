package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.c.OneShotAction;

/**
 * One-shot action at the end of the splash timeline: ends the intro, as a touch does, so the game
 * loads.
 */
final class IntroDoneAction extends OneShotAction {
    private SplashScreen host;

    IntroDoneAction(final SplashScreen host) {
        this.host = host;
    }

    @Override
    public final void execute() {
        host.introDone = true;
    }
}
