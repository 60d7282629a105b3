package com.zalvito.hauntedcarnival.world.levels;

/**
 * Runnable that hands the callback's screen and completed flag to its level's next dialog.
 */
final class NextDialogTask implements Runnable {
    private GhostShopUnlockedCallback callback;
    
    NextDialogTask(final GhostShopUnlockedCallback callback) {
        this.callback = callback;
    }
    
    @Override
    public final void run() {
        // Reads the fields when run, not when the task is built.
        callback.owner.showNextDialog(callback.screen, callback.completed);
    }
    
}
