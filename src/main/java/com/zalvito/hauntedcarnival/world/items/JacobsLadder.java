/*
 * An item that plays a short animation when an uncharged bolt comes near it. While idle, update
 * scans every BoltGun in the ladder's grid row and records the world time when one of its bolts
 * has a j_2 less than 150 under the ladder's own j_2. getFrameSprite then plays the animation from
 * that time and clears it when frame 17 is shown, which lets update trigger again.
 */
package com.zalvito.hauntedcarnival.world.items;

import com.zalvito.hauntedcarnival.world.World;

public class JacobsLadder extends Item {

    private Float triggerTime;
    private static float searchRange = 150;

    /**
     * Shared by all ladders, built by the first constructor call, at 0.02 seconds per frame.
     */
    private static com.badlogic.gdx.graphics.g2d.Animation frames;

    public JacobsLadder (World world, Integer gridX, Integer gridY) {
        super (world, gridX, gridY);
        if (frames == null) {
            this.frames = new com.badlogic.gdx.graphics.g2d.Animation (0.02f, ItemType.JACOBS_LADDER.getFrames());
        }
    }

    @Override
    public final ItemType getType () {
        return ItemType.JACOBS_LADDER;
    }

    @Override
    public final void update (float delta) {
        if (triggerTime == null) {
            for (int i = 0; i < getWorld ().getItems ().size(); ++i) {
                final Item item = getWorld ().getItems().get (i);
                if (item instanceof BoltGun && item.getGridY () == this.getGridY ()) {
                    final BoltGun gun = (BoltGun) item;

                    if (!gun.getProjectiles ().isEmpty()) {
                        for (int j = 0; j < gun.getProjectiles().size(); ++j) {
                            final Bolt bolt = gun.getProjectiles ().get (j);
                            if (!bolt.isCharged () && bolt.j_2 > this.j_2 - searchRange
                                    && bolt.j_2 < this.j_2) {
                                // Uh oh, it's coming this way! Turn on the ladder!
                                triggerTime = getWorld ().getTime ();
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final com.badlogic.gdx.graphics.g2d.e getFrameSprite () {
        final com.badlogic.gdx.graphics.g2d.e frame;
        if (triggerTime != null) {
            frame = (com.badlogic.gdx.graphics.g2d.e) this.frames.getKeyFrame (this.getWorld ().getTime () - this.triggerTime, false);
            // Frame 17 is reached 0.34 seconds after triggering; the reset happens here, so it
            // depends on getFrameSprite being called.
            if (frame == ItemType.JACOBS_LADDER.getFrames ()[17]) {
                // Reset after this cycle
                triggerTime = null;
            }
        } else {
            frame = super.getFrameSprite ();
        }

        return frame;
    }
}
