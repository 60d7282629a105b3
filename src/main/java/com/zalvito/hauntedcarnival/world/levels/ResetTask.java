package com.zalvito.hauntedcarnival.world.levels;

/**
 * Re-applies the upgrades bought in the shop first and then resets the stage, so the stage
 * rebuilds with the new slot count.
 */
final class ResetTask implements Runnable {
    private ShowNextListener task;

    ResetTask(ShowNextListener task){
        this.task = task;
    }

    @Override
    public final void run() {
        task.screen.getWorld().applyUpgrades();
        task.level.continueToNextScreen(task.screen);
    }
}
