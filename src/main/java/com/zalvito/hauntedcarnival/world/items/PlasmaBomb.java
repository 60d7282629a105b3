/*
 * A bomb that charges for 1.5 seconds, then sends a pulse outward along its row of nine columns
 * and kills the monsters in its slot. update stamps pulseTimes one column further left and right
 * every 0.05 seconds until both ends are reached. After that it kills each living monster in the
 * slot not hit before, until 0.7 seconds after the last pulse, when the bomb is used up. draw
 * shows the charging animation from creation time; renderOverlay draws an explosion animation in
 * each stamped column, timed from that column's stamp.
 */
package com.zalvito.hauntedcarnival.world.items;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.zalvito.hauntedcarnival.c.AnimationUtil;
import com.zalvito.hauntedcarnival.world.World;
import com.zalvito.hauntedcarnival.world.monsters.BaseMonster;

import java.util.HashSet;
import java.util.Set;

public class PlasmaBomb extends Item {

    private boolean primed = false;
    private int rightIndex;
    private int leftIndex;
    private float nextPulseTime;
    /**
     * One stamp per column, 0 to 8; zero means the pulse has not reached that column yet.
     */
    private float[] pulseTimes = new float[9];
    private static com.badlogic.gdx.graphics.g2d.Animation chargingFrames;
    private static com.badlogic.gdx.graphics.g2d.Animation explosionFrames;

    private Set<BaseMonster> hitMonsters = new HashSet<BaseMonster>();

    public PlasmaBomb (World world, Integer gridX, Integer gridY) {
        super (world, gridX, gridY);
        // Both animations are static, built once by the first bomb, at 0.05 seconds per frame.
        if (chargingFrames == null) {
            chargingFrames = new com.badlogic.gdx.graphics.g2d.Animation (0.05f,
                    AnimationUtil.slice (ItemType.PLASMA_BOMB.getFrames(), 0, 31));
            explosionFrames = new com.badlogic.gdx.graphics.g2d.Animation (0.05f,
                    AnimationUtil.slice (ItemType.PLASMA_BOMB.getFrames (), 32, 46));
        }
        HauntedCarnival.getInstance().playEffect (Assets.beepSound, 3);
    }

    @Override
    public final ItemType getType () {
        return ItemType.PLASMA_BOMB;
    }

    @Override
    public final void update (float delta) {
        if (!primed && getWorld().getTime () > getCreationTime () + 1.5f) {
            primed = true;
            leftIndex = rightIndex = getGridX ();
            pulseTimes[getGridX()] = getWorld().getTime();
            nextPulseTime = getWorld().getTime() + 0.05f;
            HauntedCarnival.getInstance().playEffect (Assets.squishSound, 3);
        } else if (primed && nextPulseTime < getWorld ().getTime ()) {
            // Send the next pulses
            boolean sent = false;
            // E.g. with gridX 3, the left side reaches 0 after three steps and the right reaches 8
            // after five, so the sixth due update sends nothing and starts the kill phase.
            if (leftIndex > 0) {
                --leftIndex;
                pulseTimes[leftIndex] = getWorld().getTime();
                sent = true;
            }
            if (rightIndex < 8) {
                ++rightIndex;
                pulseTimes[rightIndex] = getWorld().getTime();
                sent = true;
            }
            if (sent) {
                nextPulseTime = getWorld().getTime() + 0.05f;
            }

            // nextPulseTime is not advanced here, so this branch runs on every later update until
            // the bomb is used up, catching monsters that enter the slot meanwhile, while
            // hitMonsters keeps each from being killed twice. Targets are gathered first and
            // killed afterwards, so kill is not called during iteration of the world's monster
            // collection.
            if (!sent) {
                // Calculate collision!
                getWorld().getLevelData().markNoEmp();
                Set<BaseMonster> toHit = new HashSet<BaseMonster>();
                for (BaseMonster monster : getWorld ().getMonsters ()) {
                    if (monster.getSlot() == getGridY ()
                            && !monster.isDead () && !hitMonsters.contains(monster)) {
                        toHit.add (monster);
                    }
                }
                for (BaseMonster monster : toHit) {
                    monster.kill (false);
                    hitMonsters.add(monster);
                }
            }
        }

        // Once primed, this fires 0.7 seconds after the last scheduled pulse time.
        if (primed && (nextPulseTime + 0.7) < getWorld ().getTime ()) {
            markUsedUp ();
        }
    }

    @Override
    public final void draw (com.badlogic.gdx.graphics.g2d.SpriteBatch batch, float parentAlpha) {
        float time = getWorld ().getTime ();

        final com.badlogic.gdx.graphics.g2d.TextureRegion armFrame = chargingFrames.getKeyFrame (time - getCreationTime (), false);
        final float armOffsetX = AnimationUtil.getOffsetX (armFrame);
        final float armOffsetY = AnimationUtil.getOffsetY (armFrame);

        batch.draw (armFrame,
                getPixelX () + armOffsetX + ItemType.PLASMA_BOMB.getDrawOffsetX(),
                getPixelY () + armOffsetY + ItemType.PLASMA_BOMB.getDrawOffsetY());
    }

    @Override
    public final void renderOverlay (com.badlogic.gdx.graphics.g2d.SpriteBatch batch) {
        if (primed) {
            float time = getWorld ().getTime ();
            for (int i = 0; i < 9; ++i) {
                if (pulseTimes[i] > 0) {
                    final com.badlogic.gdx.graphics.g2d.TextureRegion frame = explosionFrames.getKeyFrame(time - pulseTimes[i], false);
                    final float offsetX = AnimationUtil.getOffsetX (frame);
                    final float offsetY = AnimationUtil.getOffsetY (frame);
                    getWorld().getLevelData();
                    // Columns sit 90 pixels apart starting at 90, so column 0 is drawn at 90 and
                    // column 8 at 810, before the frame and item offsets are added.
                    batch.draw (frame, i * 90 + 90.0f + offsetX +
                            ItemType.PLASMA_BOMB.getDrawOffsetX(), getPixelY () + offsetY +
                            ItemType.PLASMA_BOMB.getDrawOffsetY());
                }
            }
        }
    }
}
