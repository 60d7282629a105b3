package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.c.AnimationUtil;
import com.zalvito.hauntedcarnival.c.OneShotAction;
import com.zalvito.hauntedcarnival.world.items.Item;

/**
 * One-shot action that takes away up to twice the phase number of the player's items, capped at 8.
 */
final class ItemRemovalTask extends OneShotAction {
    private ClownBossLevel stage;

    ItemRemovalTask(ClownBossLevel stage) {
        this.stage = stage;
    }

    @Override
    public final void execute() {
        int toRemove = Math.min(stage.phase * 2, 8);
        for(int i=0; i<toRemove; i++) {
            // Each pick is random and may repeat or hit an inactive item, so fewer items than the
            // count may actually be removed.
            if(!stage.getWorld().getItems().isEmpty()) {
                int index = stage.random.nextInt(stage.getWorld().getItems().size());
                Item item = stage.getWorld().getItems().get(index);
                if(item.isActive()) {
                    AnimationUtil.addPowEffect(stage.getWorld().getStage().b(), 0, item.j_2, item.k);
                    stage.getWorld().removeItem(item);
                }
            }
        }
    }
}
