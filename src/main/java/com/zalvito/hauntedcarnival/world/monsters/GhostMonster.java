/*
 * Plays a ghost's idle frame from a shared 18-entry loop at 0.3 s per frame, 5.4 s a cycle, timed
 * from spawnOffset so jittered ghosts fall out of step. While charging, the loop holds the frame
 * it showed at the charge start.
 */
package com.zalvito.hauntedcarnival.world.monsters;

import com.zalvito.hauntedcarnival.world.World;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class GhostMonster extends BaseMonster {
    /**
     * Built once, from the type passed to the first ghost created, and reused by every later
     * ghost.
     */
    private static Animation frames;
    public GhostMonster(MonsterType monsterType, Integer slot, World world) {
        super(monsterType, slot, world);
        if(frames==null) {
            frames = new Animation(0.3f, monsterType.getFrames()[0], monsterType.getFrames()[1], monsterType.getFrames()[2], monsterType.getFrames()[1],
                    monsterType.getFrames()[0], monsterType.getFrames()[0], monsterType.getFrames()[0], monsterType.getFrames()[0],
                    monsterType.getFrames()[0],
                    monsterType.getFrames()[1], monsterType.getFrames()[2], monsterType.getFrames()[1],
                    monsterType.getFrames()[0], monsterType.getFrames()[0], monsterType.getFrames()[0],
                    monsterType.getFrames()[1], monsterType.getFrames()[2],monsterType.getFrames()[1]);
        }
    }

    @Override
    protected final TextureRegion getIdleFrame() {
        // For example, a ghost spawned at time 10 shows, at time 11, the frame for 1.0 s, the
        // fourth entry, frames[1].
        return isCharging() ? frames.getKeyFrame(getChargeStart() - spawnOffset, true) : frames.getKeyFrame(world.getTime() - spawnOffset, true);
    }

    @Override
    protected final float yOffset() { return 0 ;}

}
