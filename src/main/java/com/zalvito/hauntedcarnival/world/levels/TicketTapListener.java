/*
 * Toggles a tapped falling item. Every tap plays the tick sound. The first tap highlights the
 * item, selects its slot and unhighlights every other item in the scene's fallingItems. A second
 * tap unhighlights the item and clears the selection.
 */
package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.screens.GameScreen;

final class TicketTapListener implements com.badlogic.gdx.a.a.b.h {
    private EndlessScene level;
    private GameScreen screen;

    TicketTapListener(EndlessScene level, GameScreen screen) {
        this.level = level;
        this.screen = screen;
    }

    @Override
    public void a(com.badlogic.gdx.a.a.b.b event) {
        // The cast assumes the event is itself a FallingItem; any other event throws
        // ClassCastException.
        FallingItem item = (FallingItem) event;
        screen.getGame().playEffect(Assets.tickSound, 10);
        if (!item.isHighlighted()) {
            item.highlight();
            level.getWorld().setSelectedSlot(level.findItemSlot(item.getItemType()));
            for (FallingItem other : level.fallingItems) {
                if (other == item) continue;
                if (other.isHighlighted()) {
                    other.unhighlight();
                }
            }
        } else {
            item.unhighlight();
            level.getWorld().setSelectedSlot(null);
        }
    }
}
