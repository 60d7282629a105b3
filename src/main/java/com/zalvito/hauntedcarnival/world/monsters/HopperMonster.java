/*
 * Runs a monster that hits the item it holds and also reaches a cane left along the same grid row
 * to hit the nearest active, unbroken item there. getFrame watches the base animation for entry 10
 * to start a cane sequence and records the target's right edge. drawExtras then draws the cane
 * stretching out and back over about a second, spawning a pow effect midway when there is a
 * target. hitAttachedItem applies the damage to both items, with 2.7 s between hits.
 */
package com.zalvito.hauntedcarnival.world.monsters;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.zalvito.hauntedcarnival.world.World;
import com.zalvito.hauntedcarnival.world.items.BigGhostGoo;
import com.zalvito.hauntedcarnival.world.items.Item;
import com.zalvito.hauntedcarnival.world.items.ItemType;
import com.badlogic.gdx.a.a.b.f;
import com.badlogic.gdx.a.a.c.d;
import com.badlogic.gdx.a.a.c.h;
import com.badlogic.gdx.a.a.c.q;
import com.badlogic.gdx.a.a.c.u;
import com.badlogic.gdx.a.a.c.v;
import com.badlogic.gdx.a.a.c.y;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class HopperMonster extends BaseMonster {

    /**
     * Set when a cane sequence starts; drawExtras measures the sequence's ticks from it.
     */
    private float pullStartTime;

    /**
     * Right edge of the target, or the monster's own j_2 when there is no target.
     */
    private float pullTargetX;

    /**
     * Makes the pow spawn only once per sequence.
     */
    private boolean popped;

    private boolean hasTarget;

    public HopperMonster(MonsterType monsterType, Integer slot, World world) {
        super(monsterType, slot, world);
    }

    @Override
    protected final float xOffset() {
        return -30;
    }

    /**
     * True while a cane sequence plays, which blocks a restart until drawExtras ends it.
     */
    private boolean animating = false;

    @Override
    public final void hitAttachedItem() {
        // The base hit lands on the held item first; the extra target is looked up afterwards, so
        // if the held item broke and was detached, no extra target is found.
        super.hitAttachedItem();
        final Item pullTarget = findPullTarget();
        if(pullTarget!=null) hitItem(pullTarget);
    }

    @Override
    protected final TextureRegion getFrame() {
        final TextureRegion frame = super.getFrame();
        if (!animating) {
            // A reference comparison against entry 10. The base draw asks for this frame only
            // while an item is held, so a sequence only starts during a hold.
            if (frame == getMonsterType().getFrames()[10]) {
                animating = true;
                final Item pullTarget = findPullTarget();
                pullStartTime = world.getTime();
                if(pullTarget!=null) {
                    // The target's right edge is stored and used as the cane's x
                    // target.
                    pullTargetX = pullTarget.getRightX();
                    hasTarget = true;
                } else {
                    pullTargetX = j_2;
                    hasTarget = false;
                }
            }
        }
        return frame;
    }

    @Override
    protected final void drawExtras(final SpriteBatch batch) {
        if(animating) {
            // tick counts tenths of a second since the start; the sequence ends once it passes 10,
            // about 1.1 s in.
            final int tick = (int) ((world.getTime() - pullStartTime) * 10.0);
            if (tick > 10) {
                animating = false;
                popped = false;
            } else {
                // At tick 5, about 0.5 s in, the whack sound plays once and a pow built from entry
                // 25 of the EMP_GRENADE frames is placed at the target's right edge minus 100, at
                // k.
                if (!popped && tick > 4) {
                    popped = true;
                    if (hasTarget) {
                        final int powX = (int) pullTargetX - 100;
                        final int powY = (int) k;

                        HauntedCarnival.getInstance().playEffect(Assets.whackSound, 5);
                        final f pow = new f("pow", ItemType.EMP_GRENADE.getFrames()[25]);
                        pow.j_2 = powX;
                        pow.k = powY;
                        pow.a(v
                                .a(
                                        h
                                                .a(
                                                        y
                                                                .a(v
                                                                                .a(q
                                                                                                .b(0.5f),
                                                                                        0.25f),
                                                                        u
                                                                                .a(
                                                                                        2.f,
                                                                                        2.f,
                                                                                        0.75f)),
                                                        d
                                                                .d()), 0));
                        world.getStage().a(pow);
                    }
                }
                // reach rises from 0 to 5 over ticks 0 to 5, then falls back as 10 minus tick over
                // ticks 6 to 10.
                int reach = tick;
                if (tick > 5) {
                    reach = tick - 5;
                    reach = 5 - reach;
                }
                final float edgeX = j_2 + 5;
                // The cane grows left from edgeX by reach fifths of the gap to the target, plus
                // 13. For example, x 500 and a target at 305 give an edgeX of 505 and, at full
                // reach, a width of 13+200 = 213, ending 13 past the target. Without a target the
                // gap is 5, so the width only moves between 13 and 18.
                int caneWidth = 13 + (int) (( reach / 5d) * ( edgeX - pullTargetX ));
                batch.draw(Assets.caneMiddle,  edgeX - (caneWidth), k + 83 + getWobble(), caneWidth, 9);
                // The end piece sits to the left of the middle, offset by caneEnd.c().
                batch.draw(Assets.caneEnd, edgeX - (caneWidth) - Assets.caneEnd.c(), k + 72 + getWobble());
            }
        }
    }

    private Item findPullTarget() {
        final Item pullTarget;
        // There is no target when nothing is held or when the held item's class is exactly
        // BigGhostGoo; equals does not match its subclasses.
        if(getAttachedItem()==null || getAttachedItem().getClass().equals(BigGhostGoo.class)) {
            pullTarget = null;
        } else {
            final int row = getAttachedItem().getGridY();
            // Scans left from the column before the held item down to column 0 and returns the
            // first active, unbroken item. For example, an item held at column 4 leads to checks
            // at 3, 2, 1 and 0.
            int seek = getAttachedItem().getGridX()-1;
            pullTarget = null;
            while(seek >=0) {
                final Item item = world.getItemAt(seek, row);
                if(item!=null && item.isActive() && !item.isBroken()) {
                    return item;
                }
                seek--;
            }

        }
        return pullTarget;
    }

    @Override
    protected final float getHoldDelay() {
        // 2.7 s against 1 s in the base; hitItem on the pull target also sets nextHitTime from
        // this value.
        return 2.7f;
    }
}
