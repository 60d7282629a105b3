package com.zalvito.hauntedcarnival.world.levels;

/**
 * Runnable that hands the callback's owner, stage and reopen flag to the controller.
 */
final class SpawnPlacementTask implements Runnable {
    private ConfirmCallback spawn;
    
    SpawnPlacementTask(final ConfirmCallback spawn) {
        this.spawn = spawn;
    }
    
    @Override
    public final void run() {
        // Reads the fields when run, not when the task is built.
        LevelController.access$200(spawn.owner, spawn.stage, spawn.reopen);
    }
    
}
