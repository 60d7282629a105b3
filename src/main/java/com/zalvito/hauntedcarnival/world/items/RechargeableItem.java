/*
 * update creates a PowerBolt each time nextRechargeTime is reached while the item is not broken,
 * and removes it when it expires or the item breaks. fadeBolt instead stops the expiry and hands
 * the bolt to an action list containing ClearChargeAction. draw tints the item before a recharge
 * and shows the bolt sprite unless it is blinking.
 */
package com.zalvito.hauntedcarnival.world.items;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.world.World;
import com.zalvito.hauntedcarnival.world.upgrades.RechargeRateUpgrade;
import com.zalvito.hauntedcarnival.world.upgrades.Upgrade;

/**
 * Base for items that periodically spawn a power bolt; fading a bolt adds the item's charges to the
 * budget.
 */
public abstract class RechargeableItem extends Item {

    private float nextRechargeTime;
    private int charges;
    protected PowerBolt bolt;
    private float rechargeInterval;

    protected RechargeableItem (World world, Integer gridX, Integer gridY, float rechargeInterval) {
        super (world, gridX, gridY);
        this.nextRechargeTime = getRechargeDelay() + world.getTime ();
        this.charges = 10;
        this.rechargeInterval = rechargeInterval;
    }

    public abstract float getRechargeDelay ();

    public final boolean hasBolt () {
        return this.bolt != null;
    }

    public final void fadeBolt () {
        if (this.hasBolt()) {
            // After expire, isBoltExpired stays false, so update does not remove the bolt before
            // ClearChargeAction runs.
            bolt.expire ();
            // Move the bolt away, then collect its charge and remove it
            com.badlogic.gdx.a.a.h moveAction = com.badlogic.gdx.a.a.c.s.a (784.0f, 574.0f, 0.5f);
            moveAction.a (com.badlogic.gdx.a.a.d.b.a ());
            com.badlogic.gdx.a.a.i[] actions = {
                    moveAction,
                    new ClearChargeAction (this),
                    com.badlogic.gdx.a.a.c.d.d ()
            };
            bolt.a (com.badlogic.gdx.a.a.c.h.a (actions));
        }
    }

    /**
     * Called after the bolt field has been cleared, by removeBolt and by ClearChargeAction.
     */
    protected void onBoltRemoved() {
        // nop
    }

    @Override
    public final void update (float delta) {
        // A broken item loses its bolt
        if (this.isBroken ()) {
            removeBolt ();
        }
        // Add a bolt when the recharge is due
        if (!this.isBroken () && nextRechargeTime <= this.getWorld ().getTime()) {
            // The bolt ends 7 seconds after the scheduled time, not the current one; with delay 5
            // and interval 20, a bolt appears at 5, warns from 10, expires after 12, and the next
            // is due at 25.
            bolt = new PowerBolt (nextRechargeTime + 7.0f, getWorld());
            bolt.j_2 = getPixelX () + 24f;
            bolt.k = getPixelY () + 14f;
            this.getWorld ().getHiddenGroup ().b (bolt);
            // Adding to the previous due time keeps the schedule from drifting when an update
            // arrives late.
            nextRechargeTime += this.rechargeInterval;
        }
        if (this.isBoltExpired ()) {
            removeBolt ();
        }
    }

    public final void removeBolt () {
        if (bolt != null) {
            this.getWorld ().getHiddenGroup ().c (bolt);
            bolt = null;
            onBoltRemoved ();
        }
    }

    public final boolean isBlinking () {
        // In the warning window this is true on alternate quarter seconds: with 1.6 seconds left,
        // 6.4 % 2 = 0.4 casts to 0 and the bolt is shown; with 1.4 left, 1.6 casts to 1 and it is
        // hidden.
        return bolt != null && bolt.isWarning()
                && (int) ((bolt.getEndTime() - getWorld().getTime()) * 4.0f % 2.0f) == 1;
    }

    public final int getCharges () {
        return charges;
    }

    @Override
    public void draw (com.badlogic.gdx.graphics.g2d.SpriteBatch batch, float parentAlpha) {
        // The blue tint covers the two seconds before the next recharge.
        if (this.getWorld ().getTime () + 2f > this.nextRechargeTime && !isBroken()) {
            batch.setColor (0.7f, 0.7f, 1.0f, 1.0f);
            super.draw (batch, parentAlpha);
            batch.a (com.badlogic.gdx.graphics.g.a);
        } else {
            super.draw (batch, parentAlpha);
        }
        if (hasBolt () && !isBlinking ()) {
            batch.draw (Assets.powerBolt, bolt.j_2, bolt.k);
        }
    }

    public final boolean isBoltExpired () {
        return !isBroken() && bolt != null && bolt.isExpired ();
    }

    @Override
    public final void applyUpgrade (Upgrade upgrade) {
        // Only RechargeRateUpgrade has an effect, taking 3 seconds off each later interval;
        // super.applyUpgrade is not called.
        if (upgrade instanceof RechargeRateUpgrade) {
            rechargeInterval -= 3f;
        }
    }

    @Override
    public final void place(int gridX, int gridY, boolean animated) {
        super.place (gridX, gridY, animated);
        // Reposition the bolt, if any
        if (bolt != null) {
            if (animated) {
                // The animated target is taken from the new grid cell, e.g. gridX 2 gives 2 * 90 +
                // 90 + 24 = 294, with the same +24 and +14 offsets used in update.
                bolt.a (com.badlogic.gdx.a.a.c.s.a (
                        gridX * 90 + 90.0f + 24.0f,
                        gridY * 90 + getWorld().getLevelData().getBoardOffsetY() + 14.0f,
                        0.25f));
            } else {
                bolt.j_2 = getPixelX () + 24f;
                bolt.k = getPixelY () + 14f;
            }
        }
    }
}
