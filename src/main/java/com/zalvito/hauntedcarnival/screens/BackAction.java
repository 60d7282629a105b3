package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.c.OneShotAction;

/**
 * One-shot action that asks the platform host to create a new player from the splash screen.
 */
final class BackAction extends OneShotAction {
    private SplashScreen host;

    BackAction(final SplashScreen host) {
        this.host = host;
    }

    @Override
    public final void execute() {
        host.getGame().getHost().requestNewPlayer(host);
    }
}
