/*
 * A grid gun that, when a spawn is due and a monster is in its row, prepares a front bolt (and a
 * back bolt when double-barreled), waits a random one to two seconds, then adds them to its
 * projectile list. Each update first retargets, moves, charges and resolves hits for bolts in
 * flight, removing spent ones after the loop. It then schedules new shots, plays the warning sound
 * in the last second and launches pending bolts. frontBolt, backBolt and nextFireTime are the
 * pending-shot state; getFrameSprite reads nextFireTime for the flash, and breaking or moving the
 * gun drops pending bolts.
 */
package com.zalvito.hauntedcarnival.world.items;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.world.World;
import com.zalvito.hauntedcarnival.world.monsters.BaseMonster;

import java.util.HashSet;
import java.util.Set;

public class BoltGun extends MultiSpawnItem<Bolt> {

    /**
     * Pending bolt, built when a shot is scheduled and held until nextFireTime passes; null when
     * none is waiting.
     */
    private Bolt frontBolt;

    private Bolt backBolt;

    /**
     * Whether the warning sound for the pending shot has played; cleared each time a new shot is
     * scheduled.
     */
    private boolean announced;
    private float nextFireTime = 0f;

    /**
     * Reused each update to gather bolts for removal, so the projectile list is not changed while
     * the index loop walks it.
     */
    private final Set<Bolt> expiredBolts = new HashSet<>();

    protected com.badlogic.gdx.graphics.g2d.Animation flashAnimation =
            new com.badlogic.gdx.graphics.g2d.Animation(0.055f, getType().getFrames());

    /**
     * Checked once at construction, so a Jacob's ladder added to the inventory later does not
     * count for this gun.
     */
    private boolean hasJacobsLadder;

    public BoltGun(World world, Integer gridX, Integer gridY) {
        super(world, gridX, gridY);
        for (int i = 0; i < world.getInventory().size(); i++) {
            if (world.getInventory().get(i).getType() == ItemType.JACOBS_LADDER) {
                hasJacobsLadder = true;
            }
        }
    }

    @Override
    public ItemType getType() {
        return ItemType.LIGHTNING_GUN;
    }

    public boolean isDoubleBarreled() {
        return false;
    }

    @Override
    public void update(float delta) {
        if (isBroken()) {
            frontBolt = null;
            backBolt = null;
        }

        expiredBolts.clear();
        for (int i = 0; i < getProjectiles().size(); i++) {
            Bolt bolt = getProjectiles().get(i);
            // A bolt with no target or a dead one retargets every update until it finds one; back
            // bolts take the living monster left of the gun with the greatest x.
            if (bolt.getTarget() == null || bolt.getTarget().isDead()) {
                if (bolt.isSecondary()) {
                    bolt.setTarget(findFarthestTarget());
                } else {
                    bolt.setTarget(findNearestTarget());
                }
            }

            // Deallocate bolts that have traveled off screen, either way
            if (bolt.j_2 > 960f || bolt.j_2 + getTexture(bolt.isCharged()).e() < 0f) {
                expiredBolts.add(bolt);
                continue;
            }

            if (bolt.isSecondary()) {
                // Speed is 600 times delta: a delta of 0.5 moves a bolt 300, leftward for back
                // bolts and rightward for front ones.
                bolt.j_2 -= 600 * delta;
            } else {
                bolt.j_2 += 600 * delta;
            }

            // A bolt passing an intact Jacob's ladder in its row deals extra damage
            if(hasJacobsLadder && !bolt.isCharged()) {
                // Undoes the 90-pixel board offset to find the grid column: j_2 of 280 gives
                // floor(190 / 90) = 2. Only uncharged bolts check, so a bolt is charged at most
                // once.
                int col = (int) Math.floor((bolt.j_2 - 90f) / 90f);
                Item item = getWorld().getItemAt(col, getGridY());
                if (item != null && item.getType() == ItemType.JACOBS_LADDER && !item.isBroken()) {
                    bolt.markCharged();
                }
            }

            BaseMonster target = bolt.getTarget();
            // Front bolts hit once j_2 plus 40 passes the target's x; back bolts hit once j_2
            // drops below the target's getMaxX. Every hit expires the bolt.
            if (target != null && ((!bolt.isSecondary() && (bolt.j_2 + 40) > target.getX() ||
                    (bolt.isSecondary() && bolt.j_2 < target.getMaxX())))) {
                // Damage is the gun's projectile damage, and a charged bolt deals 1.5 times that,
                // truncated, so 3 becomes 4.
                int damageToApply = getProjectileDamage();
                if (bolt.isCharged()) {
                    damageToApply = (int) (damageToApply * 1.5);
                }
                target.takeDamage(damageToApply, true);
                onHit(target);
                expiredBolts.add(bolt);
            }
        }

        if (!expiredBolts.isEmpty()) {
            getProjectiles().removeAll(expiredBolts);
        }

        if (isSpawnDue() && !isBroken()) {
            BaseMonster frontTarget = findNearestTarget();
            BaseMonster backTarget = isDoubleBarreled() ? findFarthestTarget() : null;
            // A shot is scheduled only when the front target has x below 900 or a back target
            // exists.
            if ((frontTarget != null && frontTarget.getX() < 900) || backTarget != null) {
                announced = false;
                // Fire time is now plus a value in [1, 2): at time 10 with nextFloat 0.4 it
                // becomes 11.4.
                nextFireTime = getWorld().getTime() + 1 + (random.nextFloat() * 1);
                // When scheduling came from a back target alone, the front bolt is still built
                // with a null target and picks one in flight.
                if (frontTarget == null || frontTarget.getX() < 900) {
                    Bolt front = new Bolt(this, false);
                    front.setTarget(frontTarget);
                    frontBolt = front;
                }
                if (isDoubleBarreled()) {
                    Bolt back = new Bolt(this, true);
                    back.setTarget(backTarget);
                    backBolt = back;
                }
                scheduleNextSpawn();
            }
        }

        // Sounds once per pending shot, as soon as less than one second remains before launch.
        if ((frontBolt != null || backBolt != null) && !announced && (nextFireTime - getWorld().getTime()) < 1) {
            announced = true;
            getWorld().getGame().playEffect(Assets.teslaSound, 1);
        }

        // Both barrels share nextFireTime, so front and back bolts launch on the same update.
        if (frontBolt != null && nextFireTime < getWorld().getTime()) {
            getProjectiles().add(frontBolt);
            frontBolt = null;
        }

        if (backBolt != null && nextFireTime < getWorld().getTime()) {
            getProjectiles().add(backBolt);
            backBolt = null;
        }
    }

    /**
     * Hook run after each hit's damage; does nothing here, and GlueGun slows the target.
     */
    protected void onHit(BaseMonster target) {

    }

    /**
     * Returns the living monster in this gun's row with the smallest x strictly right of the gun's
     * pixel x, or null if there is none.
     */
    private BaseMonster findNearestTarget() {
        BaseMonster closest = null;
        for (int i = 0; i < getWorld().getMonsters().size(); i++) {
            BaseMonster monster = getWorld().getMonsters().get(i);
            if (monster.isDead() || monster.getX() <= getPixelX() || monster.getSlot() != getGridY()) {
                continue;
            }
            if (closest == null || closest.getX() > monster.getX()) {
                closest = monster;
            }
        }
        return closest;
    }

    /**
     * Returns the living monster in this row strictly left of the gun's pixel x with the greatest
     * such x, the one nearest the gun on its left, or null.
     */
    private BaseMonster findFarthestTarget() {
        BaseMonster target = null;
        for (int i = 0; i < getWorld().getMonsters().size(); i++) {
            BaseMonster monster = getWorld().getMonsters().get(i);
            if (monster.isDead() || monster.getX() >= getPixelX() || monster.getSlot() != getGridY()) {
                continue;
            }
            if (target == null || target.getX() < monster.getX()) {
                target = monster;
            }
        }
        return target;
    }

    @Override
    public final com.badlogic.gdx.graphics.g2d.e getFrameSprite() {
        // In the last second before firing the flash plays forward: with 0.3 left it shows the
        // frame at 0.7, so it ends as the bolts launch. Otherwise the icon shows.
        float timeLeft = nextFireTime - getWorld().getTime();
        if (timeLeft > 0 && timeLeft < 1) {
            return (com.badlogic.gdx.graphics.g2d.e) flashAnimation.getKeyFrame(1 - timeLeft, false);
        } else {
            return getType().getIcon();
        }
    }

    @Override
    public final void onMoved() {
        super.onMoved();
        frontBolt = null;
        backBolt = null;
    }

    @Override
    protected final void onPlaced() {
        if (frontBolt != null) {
            frontBolt.reposition();
        }
        if (backBolt != null) {
            backBolt.reposition();
        }
    }
}
