/*
 * Replaces the screen held by the LevelRouteListener: stops the music, calls e() and then
 * dispose() on that screen's stage, and shows a new GameScreen with the same game and settings.
 */
package com.zalvito.hauntedcarnival.screens;

final class NextLevelRunnable implements Runnable {
    private LevelRouteListener host;

    NextLevelRunnable(final LevelRouteListener host) {
        this.host = host;
    }

    @Override
    public final void run() {
        host.screen.game.stopMusic();
        host.screen.stage.e();
        host.screen.stage.dispose();
        host.screen.game.setScreen(new GameScreen(host.screen.game, host.screen.settings));
    }
}
