/*
 * Replaces the splash screen's game screen with a new MainMenuScreen, passing true as its second
 * argument.
 */
package com.zalvito.hauntedcarnival.screens;

final class ReturnRunnable implements Runnable {
    private SplashScreen host;

    ReturnRunnable(final SplashScreen host) {
        this.host = host;
    }

    @Override
    public final void run() {
        host.game.setScreen(new MainMenuScreen(host.game, true));
    }
}
