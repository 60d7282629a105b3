/*
 * A placed grenade driven by time since creation: after 0.8 it starts a sound, and after 1.8 it
 * calls a() on that sound, plays a squish and calls startCharge with its freeze time on every
 * monster. About a second later it marks itself used up. The exploding and exploded flags make
 * each stage run once, and the draw animation runs from creation without looping.
 */
package com.zalvito.hauntedcarnival.world.items;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.zalvito.hauntedcarnival.world.World;
import com.zalvito.hauntedcarnival.world.monsters.BaseMonster;
import com.zalvito.hauntedcarnival.world.upgrades.GlueGrenadeFreezeTime1Upgrade;
import com.zalvito.hauntedcarnival.world.upgrades.Upgrade;

public class GlueGrenade extends Item {

    private static com.badlogic.gdx.graphics.g2d.Animation animation;
    private boolean exploding;
    private boolean exploded;
    private com.badlogic.gdx.c.a sound;
    /**
     * Passed to each monster's startCharge; starts at 8, and each GlueGrenadeFreezeTime1Upgrade
     * adds 2, so two upgrades give 12.
     */
    private float freezeTime = 8;

    public GlueGrenade(World world, Integer gridX, Integer gridY) {
        super(world, gridX, gridY);
        if (animation == null) {
            animation = new com.badlogic.gdx.graphics.g2d.Animation(0.08f, ItemType.GLUE_GRENADE.getFrames());
        }
    }

    @Override
    public final ItemType getType() {
        return ItemType.GLUE_GRENADE;
    }

    @Override
    public final void update(float delta) {
        if (!exploding && getWorld().getTime() > getCreationTime() + 0.8) {
            exploding = true;
            sound = getWorld().getGame().playEffect(Assets.empMineSound, 9);
        }
        // Uses the sound saved by the 0.8 stage; both checks sit in one update and run in order,
        // so a single long time step still sets it first.
        if (!exploded && getWorld().getTime() > getCreationTime() + 1.8f) {
            sound.a();
            HauntedCarnival.getInstance().playEffect(Assets.squishSound, 3);
            exploded = true;
            // Every monster in the world is affected, not only those in the grenade's row or cell.
            for (BaseMonster monster : getWorld().getMonsters()) {
                monster.startCharge(freezeTime);
            }
        }

        // About one second after bursting, the grenade marks itself used up.
        if (exploded && getWorld().getTime() > getCreationTime() + 2.88) {
            markUsedUp();
        }
    }

    @Override
    public final void draw(com.badlogic.gdx.graphics.g2d.SpriteBatch batch, float delta) {
        drawAt(batch, animation.getKeyFrame(getWorld().getTime() - getCreationTime(), false));
    }

    @Override
    public final void applyUpgrade(Upgrade upgrade) {
        if (upgrade instanceof GlueGrenadeFreezeTime1Upgrade) {
            freezeTime = freezeTime + 2;
        }
    }
}
