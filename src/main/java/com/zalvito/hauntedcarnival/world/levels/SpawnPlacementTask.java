package com.zalvito.hauntedcarnival.world.levels;

/**
 * Runnable that hands the callback's stage and reopen flag to its level's next dialog.
 */
final class SpawnPlacementTask implements Runnable {
    private ConfirmCallback spawn;
    
    SpawnPlacementTask(final ConfirmCallback spawn) {
        this.spawn = spawn;
    }
    
    @Override
    public final void run() {
        // Reads the fields when run, not when the task is built.
        spawn.owner.showNextDialog(spawn.stage, spawn.reopen);
    }
    
}
