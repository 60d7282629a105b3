/*
 * Listener for the clown boss level's falling items that plays a tick and toggles the clicked
 * item: highlighting it selects the slot matching its item type in the world and unhighlights any
 * other highlighted falling item, while clicking a highlighted item unhighlights it and clears the
 * selection.
 */
package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.screens.GameScreen;

final class ItemSelectionListener implements com.badlogic.gdx.a.a.b.h {
    private ClownBossLevel level;
    private GameScreen screen;

    ItemSelectionListener(ClownBossLevel level, GameScreen screen) {
        this.level = level;
        this.screen = screen;
    }

    @Override
    public final void a(com.badlogic.gdx.a.a.b.b event) {
        // The cast requires the event passed in to be a FallingItem; anything else throws
        // ClassCastException.
        FallingItem item = (FallingItem) event;
        screen.getGame().playEffect(Assets.tickSound, 10);
        if(!(item.isHighlighted())) {
            item.highlight();
            level.getWorld().setSelectedSlot(level.findItemSlot(item.getItemType()));
            for(FallingItem other : level.fallingItems) {
                if(other != item && other.isHighlighted()) {
                    other.unhighlight();
                }
            }
        }
        else {
            item.unhighlight();
            level.getWorld().setSelectedSlot(null);
        }

    }
}
