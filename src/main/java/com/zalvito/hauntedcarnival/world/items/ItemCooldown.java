/*
 * Tracks one item type's cooldown from a start time, answering whether it has finished and how far
 * along it is as a fraction from 0 to 1.
 */
package com.zalvito.hauntedcarnival.world.items;

public final class ItemCooldown {

    private ItemType itemType;
    private float startTime;

    /** Starts with the cooldown already elapsed */
    public ItemCooldown(ItemType itemType) {
        this.itemType = itemType;
        this.startTime = -itemType.getCooldown();
    }

    public ItemType getType() {
        return this.itemType;
    }

    public void setStartTime(float time) {
        this.startTime = time;
    }

    public float getCooldownFraction(float time) {
        // E.g. with cooldown 4 and start 10: time 11 gives 0.25, time 9 gives 0 and time 15 gives
        // 1.
        float progress = time - startTime;
        if (progress <= 0) {
            progress = 0;
        } else if (progress > itemType.getCooldown()) {
            progress = 1;
        } else {
            progress /= itemType.getCooldown();
        }
        return progress;
    }

    public boolean isFinished(float time) {
        return startTime + this.itemType.getCooldown() < time;
    }
}
