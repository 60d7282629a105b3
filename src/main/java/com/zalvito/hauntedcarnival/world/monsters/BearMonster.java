/*
 * Runs a monster that, once it holds an item, plays a 50-frame windup over 5 s with staged sounds,
 * then destroys the active items near it and finishes itself. update drives the stages from the
 * time since holdStartTime. getFrame replaces the base looping animation with a shared non-looping
 * one, built once from the BEAR type's frames. The base draw applies large fixed x and y offsets
 * to its frames.
 */
package com.zalvito.hauntedcarnival.world.monsters;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.zalvito.hauntedcarnival.world.World;
import com.zalvito.hauntedcarnival.world.items.Item;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.HashSet;
import java.util.Set;

public class BearMonster extends BaseMonster {

    /**
     * Built by the first constructor and shared by every bear. It always uses MonsterType.BEAR,
     * whatever type is passed in, and needs at least 21 frames.
     */
    private static Animation frames;
    private int hitStage = 0;

    public BearMonster(MonsterType monsterType, Integer slot, World world) {
        super(monsterType, slot, world);
        if(frames==null) {
            // 50 frames at 0.1 s each last 5 s, matching the 5 s hold before collection. Played
            // non-looping, the animation stays on frame 20 after that.
            frames = new Animation(0.1f,
                    MonsterType.BEAR.getFrames()[1],
                    MonsterType.BEAR.getFrames()[2],
                    MonsterType.BEAR.getFrames()[3],
                    MonsterType.BEAR.getFrames()[4],
                    MonsterType.BEAR.getFrames()[3],
                    MonsterType.BEAR.getFrames()[2],
                    MonsterType.BEAR.getFrames()[1],
                    MonsterType.BEAR.getFrames()[2],
                    MonsterType.BEAR.getFrames()[3],
                    MonsterType.BEAR.getFrames()[4],
                    MonsterType.BEAR.getFrames()[5],
                    MonsterType.BEAR.getFrames()[4],
                    MonsterType.BEAR.getFrames()[3],
                    MonsterType.BEAR.getFrames()[2],
                    MonsterType.BEAR.getFrames()[1],
                    MonsterType.BEAR.getFrames()[2],
                    MonsterType.BEAR.getFrames()[3],
                    MonsterType.BEAR.getFrames()[4],
                    MonsterType.BEAR.getFrames()[5],
                    MonsterType.BEAR.getFrames()[6],
                    MonsterType.BEAR.getFrames()[7],
                    MonsterType.BEAR.getFrames()[8],
                    MonsterType.BEAR.getFrames()[9],
                    MonsterType.BEAR.getFrames()[10],
                    MonsterType.BEAR.getFrames()[9],
                    MonsterType.BEAR.getFrames()[8],
                    MonsterType.BEAR.getFrames()[7],
                    MonsterType.BEAR.getFrames()[6],
                    MonsterType.BEAR.getFrames()[5],
                    MonsterType.BEAR.getFrames()[4],
                    MonsterType.BEAR.getFrames()[3],
                    MonsterType.BEAR.getFrames()[2],
                    MonsterType.BEAR.getFrames()[3],
                    MonsterType.BEAR.getFrames()[4],
                    MonsterType.BEAR.getFrames()[5],
                    MonsterType.BEAR.getFrames()[6],
                    MonsterType.BEAR.getFrames()[7],
                    MonsterType.BEAR.getFrames()[8],
                    MonsterType.BEAR.getFrames()[9],
                    MonsterType.BEAR.getFrames()[10],
                    MonsterType.BEAR.getFrames()[11],
                    MonsterType.BEAR.getFrames()[12],
                    MonsterType.BEAR.getFrames()[13],
                    MonsterType.BEAR.getFrames()[14],
                    MonsterType.BEAR.getFrames()[15],
                    MonsterType.BEAR.getFrames()[16],
                    MonsterType.BEAR.getFrames()[17],
                    MonsterType.BEAR.getFrames()[18],
                    MonsterType.BEAR.getFrames()[19],
                    MonsterType.BEAR.getFrames()[20]);

        }
    }

    @Override
    public final void update(float delta) {
        super.update(delta);
        // runtime is measured from holdStartTime, which attachItem resets when the first item is
        // attached.
        final float runtime = world.getTime() - holdStartTime;

        // Each stage check is separate and capped by hitStage, so each fires once even if several
        // thresholds pass in one frame. Stage 1 comes at once with a stretch sound, stage 2 after
        // 0.7 s silently, stages 3 and 4 at 1.5 s and 3.2 s with stretch sounds, and stage 5 at
        // 4.5 s with the balloon sound.
        if(hasAttachedItem() && hitStage <=0) {
            HauntedCarnival.getInstance().playEffect(Assets.stretchSound, 3);
            hitStage++;
        }
        if(hasAttachedItem() && hitStage < 2 && runtime>0.7) {
            hitStage++;
        }
        if(hasAttachedItem() && hitStage < 3 && runtime>1.5) {
            HauntedCarnival.getInstance().playEffect(Assets.stretchSound, 3);
            hitStage++;
        }
        if(hasAttachedItem() && hitStage < 4 && runtime>3.2) {
            HauntedCarnival.getInstance().playEffect(Assets.stretchSound, 3);
            hitStage++;
        }
        if(hasAttachedItem() && hitStage < 5 && runtime>4.5) {
            HauntedCarnival.getInstance().playEffect(Assets.balloonSound, 10);
            hitStage++;
        }
        // After 5 s of holding, active items whose getCenter().b(getPosition()) is under 160 are
        // gathered first. They are destroyed in a second loop, outside the iteration over
        // world.getItems(). finish then clears the held item, so this block runs once.
        if(hasAttachedItem() && holdStartTime + 5 < world.getTime() && !hasCollected) {
            final Set<Item> toDestroy = new HashSet<Item>();
            for(final Item item : world.getItems()) {
                if(item.isActive() && item.getCenter().b(getPosition())<160) {
                    toDestroy.add(item);
                }
            }
            for(final Item item : toDestroy) {
                item.destroy();
                // Special items are marked used up when they are destroyed.
                if(item.isSpecial()) item.markUsedUp();
            }
            finish();
        }
    }

    @Override
    protected final TextureRegion getFrame() {
        // Runtime counts from holdStartTime and freezes during a charge through getAnimTime.
        // Unlike the base, no hit-frame sound plays here.
        final float runtime = getAnimTime() - holdStartTime;
        return frames.getKeyFrame(runtime, false);
    }

    @Override
    protected final float yOffset() { return -200 ;}

    /**
     * The base draw adds this -180 and the -200 y offset to every bear frame position.
     */
    @Override
    protected final float xOffset() { return -180 ;}

    private boolean hasCollected;
}
