/*
 * A blocking actor with a unique name (powerbolt_1, powerbolt_2 and so on) and an end time; it
 * warns in its final two seconds and expires once world time passes the end.
 */
package com.zalvito.hauntedcarnival.world.items;

import com.zalvito.hauntedcarnival.world.World;

import java.util.concurrent.atomic.AtomicLong;

public final class PowerBolt extends BlockingActor {

    private World world;

    private static final AtomicLong COUNTER = new AtomicLong ();

    private float endTime;

    public PowerBolt (float endTime, World world) {
        super("powerbolt_" + COUNTER.incrementAndGet ());
        this.world = world;
        this.endTime = endTime;
    }

    public final float getEndTime () {
        return endTime;
    }

    public final boolean isWarning () {
        return this.endTime - 2f < world.getTime ();
    }

    public final boolean isExpired () {
        return this.endTime < world.getTime ();
    }

    /**
     * Setting the end to Float.MAX_VALUE keeps both isWarning and isExpired false.
     */
    public final void expire () {
        this.endTime = Float.MAX_VALUE;
    }
}
