/*
 * A monster that, when the item attached to it goes off, explodes with a sound and a pow burst,
 * then dies outright if that item is a spike or else takes 14 damage. Either way of dying, through
 * kill or through takeDamage leaving it dead, runs spawnDeathGhost: it stages four staggered pow
 * effects and spawns a replacement monster in the same slot, its type chosen by tier. Its sprite
 * is one fixed frame per tier, and it never wobbles.
 */
package com.zalvito.hauntedcarnival.world.monsters;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.zalvito.hauntedcarnival.world.World;
import com.zalvito.hauntedcarnival.world.items.EmpGrenadeItem;
import com.zalvito.hauntedcarnival.world.items.EmpMine;
import com.zalvito.hauntedcarnival.world.items.ItemType;
import com.zalvito.hauntedcarnival.world.items.Spike;
import com.badlogic.gdx.a.a.c.q;
import com.badlogic.gdx.a.a.c.s;
import com.badlogic.gdx.a.a.c.u;
import com.badlogic.gdx.a.a.c.v;
import com.badlogic.gdx.a.a.c.w;
import com.badlogic.gdx.a.a.c.y;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class ExplosiveMonster extends BaseMonster {
    private boolean onSpike;
    private boolean exploded;

    @Override
    public void kill(boolean withEffect) {
        finish();
        spawnDeathGhost();
    }

    /**
     * The four bursts start at delays 0, 0.25, 0.5 and 0.75. Tier 0 spawns a GHOST, tier 1 an
     * ADVANCED_GHOST and tier 2 a CLOWN, placed at this monster's getX() plus 100.
     */
    private void spawnDeathGhost() {
        spawnPowEffect(0f, -50, -50);
        spawnPowEffect(0.25f, 50, 50);
        spawnPowEffect(0.5f, 0, 30);
        spawnPowEffect(0.75f, -5, -10);

        MonsterType ghostType = null;
        if (tier == 0) {
            ghostType = MonsterType.GHOST;
        }
        else if (tier == 1) {
            ghostType = MonsterType.ADVANCED_GHOST;
        }
        else if (tier == 2) {
            ghostType = MonsterType.CLOWN;
        }

        BaseMonster newGhost = world.spawnMonster(ghostType, getSlot(), false, 0);
        newGhost.n = newGhost.l_2 / 2;
        newGhost.o_2 = newGhost.m / 2;
        newGhost.setX(getX() + 100);
        newGhost.a(y.a(
                com.badlogic.gdx.a.a.c.h.a(
                    s.a(newGhost.j_2 + 20, newGhost.k + 200, 0.6f),
                    s.a(newGhost.j_2 + 40, newGhost.k, 0.6f)    //down
                ),
                w.a(-360, 1.2f)
        ));
    }

    /**
     * Each burst is EMP_GRENADE frame 25, placed at this monster's j_2 and k plus the given
     * offsets. Its sequence opens with a MonsterTimer bound to this monster, and delay is passed
     * alongside the sequence.
     */
    private void spawnPowEffect(float delay, int offsetX, int offsetY) {
        com.badlogic.gdx.a.a.b.f effect = new com.badlogic.gdx.a.a.b.f("pow", ItemType.EMP_GRENADE.getFrames()[25]);
        effect.j_2 = j_2 + offsetX;
        effect.k = k + offsetY;
        effect.a(v.a(com.badlogic.gdx.a.a.c.h.a(
                new MonsterTimer(this),
                y.a(v.a(q.b(0.5f), 0.25f), u.a(2, 2, 0.75f)),
                com.badlogic.gdx.a.a.c.d.d()
            ),
            delay
        ));
        world.getStage().a(effect);
    }

    @Override
    public void hitAttachedItem() {
        // Both checks must read the attached item before super.hitAttachedItem(), which may detach it.
        onSpike = getAttachedItem() instanceof Spike;
        // EMP items count as already exploded, so for them the monster only shakes: no sound, no
        // burst and no damage.
        boolean alreadyExploded =
            getAttachedItem() instanceof EmpGrenadeItem ||
            getAttachedItem() instanceof EmpMine;
        super.hitAttachedItem();
        shake();

        if (!alreadyExploded) {
            HauntedCarnival.getInstance().playEffect(Assets.explosionSound, 3);

            com.badlogic.gdx.a.a.b.f effect = new com.badlogic.gdx.a.a.b.f("pow", ItemType.EMP_GRENADE.getFrames()[25]);
            effect.j_2 = j_2 - 100;
            effect.k = k;
            effect.a(com.badlogic.gdx.a.a.c.h.a(
                y.a(v.a(q.b(0.5f), 0.25f), u.a(2, 2, 0.75f)),
                com.badlogic.gdx.a.a.c.d.d()
            ));
            world.getStage().a(effect);

            // On a spike the monster is killed at once and spawns its ghost. Elsewhere it loses
            // 14, and takeDamage spawns the ghost only if that leaves it dead.
            if (onSpike) {
                kill(false);
            }
            else {
                takeDamage(14, false);
            }
        }
    }

    /**
     * Runs after every attached-item hit, EMP ones included. It sets n as the constructor does,
     * then queues four alternating -3 and 3 steps of 0.1f.
     */
    public void shake() {
        n = l_2;
        a(com.badlogic.gdx.a.a.c.h.a(
                w.a(-3, 0.1f),
                w.a(3, 0.1f),
                v.a(w.a(-3, 0.1f), 0.1f),
                w.a(3, 0.1f)
        ));
    }

    @Override
    public float getWobble() {
        // Overrides the base wobble with 0.
        return 0.0f;
    }

    @Override
    public void takeDamage(int amount, boolean withEffect) {
        super.takeDamage(amount, withEffect);
        // Damage from any source, not only the 14 from an explosion, spawns the ghost once the
        // monster is dead.
        if (isDead()) {
            spawnDeathGhost();
        }
    }

    public void markOnSpike() {
        onSpike = true;
    }

    public boolean isExploded() {
        return this.exploded;
    }

    public void setExploded() {
        this.exploded = true;
    }

    public ExplosiveMonster(MonsterType type, Integer slot, World world) {
        super(type, slot, world);
        n = l_2;
    }

    @Override
    protected TextureRegion getIdleFrame() {
        // tier indexes the type's frames directly, so tiers 0, 1 and 2 show frames 0, 1 and 2.
        // getFrame returns the same frame.
        return getMonsterType().getFrames()[this.tier];
    }

    @Override
    protected TextureRegion getFrame() {
        return getIdleFrame();
    }

}
