package com.zalvito.hauntedcarnival.world.levels;

/**
 * Resets the world first and then the stage, so the stage rebuilds from a cleared world.
 */
final class ResetTask implements Runnable {
    private ShowNextListener task;

    ResetTask(ShowNextListener task){
        this.task = task;
    }

    @Override
    public final void run() {
        task.screen.getWorld().reset();
        LevelFlow.resetStage(task.level, task.screen);
    }
}
