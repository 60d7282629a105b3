/*
 * One-shot action for the clown boss level that knocks random items out of the world, showing a
 * pow effect where each one stood. The number of attempts grows with the level's phase, which
 * ClownSpawnTask raises.
 */
package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.c.AnimationUtil;
import com.zalvito.hauntedcarnival.c.OneShotAction;
import com.zalvito.hauntedcarnival.world.items.Item;

final class ItemRemovalTask extends OneShotAction {
    private ClownBossLevel level;

    ItemRemovalTask(ClownBossLevel level) {
        this.level = level;
    }

    @Override
    public final void execute() {
        // phase 1 gives 2 attempts, phase 3 gives 6, and phase 5 or more is capped at 8.
        int toRemove = Math.min(level.phase * 2, 8);
        for(int i=0; i<toRemove; i++) {
            // Checked on every pass because nextInt(0) would throw once the list is empty; a pick
            // that lands on an inactive item removes nothing and is not retried.
            if(!level.getWorld().getItems().isEmpty()) {
                int index = level.random.nextInt(level.getWorld().getItems().size());
                Item item = level.getWorld().getItems().get(index);
                if(item.isActive()) {
                    AnimationUtil.addPowEffect(level.getWorld().getStage().b(), 0, item.j_2, item.k);
                    level.getWorld().removeItem(item);
                }
            }
        }
    }
}
