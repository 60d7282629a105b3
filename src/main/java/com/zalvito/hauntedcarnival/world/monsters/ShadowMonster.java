/*
 * Plays a shadow's idle frame from its own shared 18-entry loop at 0.3 s per frame, timed from
 * spawnOffset and held at the charge start while charging.
 */
package com.zalvito.hauntedcarnival.world.monsters;

import com.zalvito.hauntedcarnival.world.World;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class ShadowMonster extends BaseMonster {
    /**
     * Static, so it is shared by every shadow and built from the frames of the first shadow's
     * type, which needs at least three frames.
     */
    private static Animation frames;
    public ShadowMonster(MonsterType monsterType, Integer slot, World world) {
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
    protected final float yOffset() {
        return 0;
    }

    @Override
    protected final TextureRegion getIdleFrame() {
        // For example, a charge at 12.0 on a shadow spawned at 10.0 holds the frame for 2.0 s, the
        // seventh entry, frames[0].
        return isCharging() ? frames.getKeyFrame(getChargeStart() - spawnOffset, true) : frames.getKeyFrame(world.getTime() - spawnOffset, true);
    }


}
