package com.zalvito.hauntedcarnival.screens;

/**
 * Deferred start of level 16, the first level of pack one.
 */
final class RestartLevelRunnable implements Runnable {
    private PlayListener host;

    RestartLevelRunnable(final PlayListener host) {
        this.host = host;
    }

    @Override
    public final void run() {
        final GameScreen gameScreen = new GameScreen(host.game, host.game.getSettings(), 16);
        // The area's intro scroll is started before the screen is shown, as for every first
        // level of an area.
        gameScreen.getWorld().getLevelData().beginIntro();
        host.game.setScreen(gameScreen);
    }
}
