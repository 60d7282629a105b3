/*
 * A monster that, from its third hit, stops and plays a one-off 3.12-second animation with a
 * balloon sound, then moves on at base speed 50 holding frame 49. takeDamage starts the timer, and
 * getIdleFrame plays the animation and sets the speed. attachItem marks the animation as already
 * finished, so an attached item skips it. The animation is static and built once from the first
 * instance's frames.
 */
package com.zalvito.hauntedcarnival.world.monsters;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.zalvito.hauntedcarnival.c.AnimationUtil;
import com.zalvito.hauntedcarnival.world.World;
import com.zalvito.hauntedcarnival.world.items.Item;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.List;

public class TimedAnimationMonster extends BaseMonster {
    private static Animation frames;
    private int hitCount;
    private Float startTime;
    private Float endTime;

    public TimedAnimationMonster(MonsterType type, Integer slot, World world) {
        super(type, slot, world);
        if (frames == null) {
            List frameList = AnimationUtil.subList(this.getMonsterType().getFrames(), 0, 20);
            frameList.addAll(AnimationUtil.subList(this.getMonsterType().getFrames(), 30, 49));
            // Joins the type's frames from ranges 0 to 20 and 30 to 49. 3.12 s is 39 frames at
            // 0.08 s.
            frames = new Animation(
                0.08f,
                frameList
            );
        }
    }

    @Override
    public void takeDamage(int amount, boolean withEffect) {
        super.takeDamage(amount, withEffect);
        hitCount += 1;
        // Example: hits one and two only count, and the third starts the timer unless the monster
        // is charging, in which case a later hit can start it. The null check means it starts
        // once.
        if (this.startTime == null && hitCount > 2 && !isCharging()) {
            this.startTime = world.getTime();
            this.endTime = startTime + 3.12f;
            HauntedCarnival.getInstance().playEffect(Assets.balloonSound, 10);
        }
    }

    @Override
    protected TextureRegion getIdleFrame() {
        float gameTime = isCharging() ? getChargeStart() : world.getTime();
        TextureRegion currentFrame;
        if (startTime != null) {
            if (gameTime < endTime) {
                // While the animation plays, the base speed is held at 0; once it ends it is set to 50
                // and the last frame is held.
                this.setBaseSpeed(0);
                currentFrame = frames.getKeyFrame(gameTime - startTime, false);
            }
            else {
                this.setBaseSpeed(50);
                currentFrame = this.getMonsterType().getFrames()[49];
            }
        }
        else {
            currentFrame = this.getMonsterType().getFrame();
        }
        return currentFrame;
    }

    @Override
    public void attachItem(Item item) {
        super.attachItem(item);
        if (startTime == null) {
            // Setting both times in the past makes getIdleFrame take its finished branch at once.
            // The non-null startTime also stops takeDamage from starting the animation later.
            startTime = world.getTime() - 1;
            endTime = world.getTime() - 1;
        }
    }

    @Override
    protected float xOffset() {
        return -60;
    }

}
