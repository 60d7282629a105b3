/*
 * A monster that swings on arrival and, when first hit while swinging, is knocked back instead of
 * taking the item. While knocked back it moves with a spinning, fading overlay until its wobble
 * decays, then recovers into a state that accepts items normally. attachItem starts the
 * knock-back, move runs it and ends it, and draw and getIdleFrame read the same flags to pick
 * sprites. The swing and fall animations are static and built once from the first instance's type
 * frames, so every instance shares them.
 */
package com.zalvito.hauntedcarnival.world.monsters;

import com.zalvito.hauntedcarnival.world.World;
import com.zalvito.hauntedcarnival.world.items.BigGhostGoo;
import com.zalvito.hauntedcarnival.world.items.Item;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.e;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class SwingingMonster extends BaseMonster {
    private static Animation swingFrames;
    private static Animation fallFrames;
    private boolean swinging = true;

    private boolean knockedBack = false;
    /**
     * Starts at -160, so in move the speed first rises by 160 per second. Once the speed passes
     * 140 the value becomes 40 and stays there for this instance.
     */
    private float fallSpeed = -160.0f;
    private float spinAngle;
    private float hitTime;
    private float hitX;
    private float fade;
    private boolean stuckByGlue;

    @Override
    public void draw(SpriteBatch spriteBatch) {
        super.draw(spriteBatch);
        if (this.knockedBack) {
            // Frame 54 is drawn at hitX, rotated by spinAngle about the middle of its bottom edge
            // and faded by fade. The colour is reset to opaque white afterwards so later draws are
            // not tinted.
            TextureRegion currentFrame = getMonsterType().getFrames()[54];
            spriteBatch.setColor(1, 1, 1, fade);
            spriteBatch.draw(
                currentFrame,
                hitX,
                k,
                currentFrame.e() / 2,
                0,
                currentFrame.e(),
                currentFrame.f(),
                1,
                1,
                spinAngle
            );
            spriteBatch.setColor(1, 1, 1, 1);
        }
    }

    @Override
    protected TextureRegion getIdleFrame() {
        // Charging freezes the clock at the charge start. Subtracting spawnOffset puts instances
        // out of step with each other. Frame 12 shows during knock-back and frame 13 after it
        // ends.
        float time = isCharging() ? getChargeStart() : world.getTime();
        TextureRegion returnFrame;
        if (swinging) {
            returnFrame = swingFrames.getKeyFrame(time - this.spawnOffset, true);
        }
        else {
            if (knockedBack) {
                returnFrame = getMonsterType().getFrames()[12];
            }
            else {
                returnFrame = getMonsterType().getFrames()[13];
            }
        }

        return returnFrame;
    }

    @Override
    protected TextureRegion getFrame() {
        TextureRegion currentFrame = fallFrames.getKeyFrame(this.getAnimTime(), true);
        // Plays the item's sound when the fall animation reaches the type's hit frame.
        if (currentFrame.equals(this.getMonsterType().getHitFrame())) {
            this.getAttachedItem().playRandomSound();
        }
        return currentFrame;
    }

    public SwingingMonster(MonsterType type, Integer slot, World world) {
        super(type, slot, world);

        wobble = 12.0f;

        if (swingFrames == null) {
            // Frames 0 to 11 at 0.1 s each, looped.
            swingFrames = new Animation(
                0.1f,
                type.getFrames()[0],
                type.getFrames()[1],
                type.getFrames()[2],
                type.getFrames()[3],
                type.getFrames()[4],
                type.getFrames()[5],
                type.getFrames()[6],
                type.getFrames()[7],
                type.getFrames()[8],
                type.getFrames()[9],
                type.getFrames()[10],
                type.getFrames()[11]
            );
        }

        if (fallFrames == null) {
            // Frames 32 to 53, 22 in all, at 0.07 s each, about 1.54 s per loop.
            e[] fallFrameArray = new e[22];
            for (int i = 0; i < 22; ++i) {
                fallFrameArray[i] = type.getFrames()[i + 32];
            }
            fallFrames = new Animation(
                0.07f,
                fallFrameArray
            );
        }
    }

    @Override
    public void attachItem(Item item) {
        // Once recovered (neither swinging nor knocked back), items attach normally. While knocked
        // back, further items are ignored.
        if (!swinging & !knockedBack) {
            super.attachItem(item);
        }
        else if (!knockedBack) {
            knockedBack = true;
            this.swinging = false;
            knockedBack = true;
            hitTime = world.getTime();

            // Only the first hit while swinging lands here. BigGhostGoo gives a base speed of -20
            // and marks the glue. Any other item gives speed 80 and takes this monster as
            // occupant, without super.attachItem.
            if (item.getClass().equals(BigGhostGoo.class)) {
                setBaseSpeed(-20.0f);
                stuckByGlue = true;
            }
            else {
                setBaseSpeed(80.0f);
                item.setOccupant(this);
            }
            wobble = 80.0f;
            // Records j_2 at the moment of the hit, so the overlay stays at that spot while the
            // monster moves on.
            hitX = j_2;
            fade = 1;
        }
    }

    @Override
    protected float yOffset() {
        return swinging ? -40.0f : -80.0f;
    }

    @Override
    protected float xOffset() {
        return -80;
    }

    @Override
    public void move(float delta) {
        float speed = this.getSpeed();
        // During knock-back the speed is fixed at -20 or 80, whatever base speed is set below. j_2
        // drops by speed times delta, so glue moves it the other way.
        if (knockedBack) {
            if (stuckByGlue) {
                speed = -20;
            }
            else {
                speed = 80;
            }
        }

        float moveBy = speed * delta;
        j_2 -= moveBy;
        if (swinging || knockedBack) {
            if (knockedBack) {
                spinAngle -= 80 * delta;
                fade -= delta * 0.25;
                // Example: wobble starts at 80 and holds for 0.5 s, then falls 160 per second,
                // reaching the resting range of -6 to 6 after about 0.46 s more. Meanwhile fade
                // drops 0.25 per second from 1.
                if (this.world.getTime() - hitTime > 0.5) {
                    wobble -= 160 * delta;
                }

                float speedLoss = -40;
                if (getSpeed() > 20) {
                    if (getSpeed() > 140) {
                        fallSpeed = -speedLoss;
                    }
                    setBaseSpeed(getSpeed() - (fallSpeed * delta));
                }

                float restingWobble = ((float)(Math.sin(j_2 / 6)) * 6.0f);
                // Ending knock-back leaves swinging false too, so from the next call the else
                // branch keeps wobble on the sine curve. While still swinging, wobble stays at its
                // constructor value of 12.
                if (wobble <= restingWobble) {
                    wobble = restingWobble;
                    setBaseSpeed(20);
                    knockedBack = false;
                }
            }
        }
        else {
            wobble = ((float)(Math.sin(j_2 / 6)) * 6.0f);
        }
    }

    public boolean isSwinging() {
        return swinging;
    }

    public boolean isKnockedBack() {
        return knockedBack;
    }
}
