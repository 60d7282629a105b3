package com.zalvito.hauntedcarnival.world.levels;

/**
 * Deferred task run by runWhenReady that starts the next level after the dialog closes.
 */
final class AdvanceLevelTask implements Runnable {
    private ContinueListener listener;

    AdvanceLevelTask(ContinueListener listener) {
       this.listener = listener;
    }

    @Override
    public final void run() {
       // Runs later than the click, so the screen has already been popped when this executes.
       this.listener.dialog.level.startNextLevel();
    }
 }
