package com.zalvito.hauntedcarnival.world.levels;

/**
 * Re-applies the upgrades bought in the shop first and then resets the stage, so the stage
 * rebuilds with the new slot count.
 */
final class ResetTask implements Runnable {
    private ShowNextListener listener;

    ResetTask(ShowNextListener listener){
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.screen.getWorld().applyUpgrades();
        listener.level.continueToNextScreen(listener.screen);
    }
}
