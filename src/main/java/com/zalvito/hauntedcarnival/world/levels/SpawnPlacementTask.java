package com.zalvito.hauntedcarnival.world.levels;

/**
 * Runnable that hands the callback's screen and completed flag to its level's next dialog.
 */
final class SpawnPlacementTask implements Runnable {
    private ConfirmCallback callback;
    
    SpawnPlacementTask(final ConfirmCallback callback) {
        this.callback = callback;
    }
    
    @Override
    public final void run() {
        // Reads the fields when run, not when the task is built.
        callback.owner.showNextDialog(callback.screen, callback.completed);
    }
    
}
