/*
 * A spike that scans the monsters in its grid row on each update. Explosive monsters near it are
 * set off and then killed regardless of cooldown, and each such kill uses up one point of
 * toughness or removes the spike when none is left. Among other monsters, the one with the
 * smallest X strictly inside the cell takes 2 damage, which starts a 3-second cooldown and a
 * 0.5-second raised sprite.
 */
package com.zalvito.hauntedcarnival.world.items;

import com.zalvito.hauntedcarnival.world.World;
import com.zalvito.hauntedcarnival.world.monsters.BaseMonster;
import com.zalvito.hauntedcarnival.world.monsters.ExplosiveMonster;
import com.zalvito.hauntedcarnival.world.upgrades.CarSpikeToughness1Upgrade;
import com.zalvito.hauntedcarnival.world.upgrades.Upgrade;

public class Spike extends Item {

    private float cooldownEnd = 0f;
    private float raisedUntil = 0f;
    /**
     * Raised by one per CarSpikeToughness1Upgrade; with toughness 1 the spike survives its first
     * explosive and is removed on the second.
     */
    private int toughness = 0;

    public Spike (World world, Integer gridX, Integer gridY) {
        super (world, gridX, gridY);
    }

    @Override
    public final ItemType getType() {
        return ItemType.SPIKE;
    }

    @Override
    public final void update (float delta) {
        // Damage the nearest monster in our slot
        BaseMonster target = null;
        for (BaseMonster monster : getWorld ().getMonsters ()) {
            if (monster.getSlot () == getGridY ()) {

                if (monster instanceof ExplosiveMonster) {
                    final ExplosiveMonster explosive = (ExplosiveMonster) monster;

                    // An explosive 50 pixels inside the cell's right edge is set off first; the kill
                    // follows once it is within 100.
                    if (!explosive.isExploded () && explosive.getX() < getRightX() - 50f &&
                            explosive.getX() + 150f * 2 > getPixelX()) {
                        explosive.shake ();
                        explosive.setExploded ();
                    }

                    // Like the set-off check above, the kill needs X + 300 > getPixelX(), that is
                    // an explosive less than 300 pixels left of the cell.
                    if (explosive.getX() < getRightX() -100f &&
                            explosive.getX() + 150f * 2 > getPixelX()) {
                        explosive.markOnSpike ();
                        explosive.kill (true);

                        if (toughness > 0) {
                            --toughness;
                        } else {
                            this.getWorld ().removeItem (this);
                        }
                        // Hitting an explosive monster ends this update without damaging anyone
                        target = null;
                        break;
                    }
                    // Explosives are never picked as damage targets.
                    continue;
                }

                if (cooldownEnd < getWorld ().getTime ()
                        && monster.getX() < getRightX ()
                        && monster.getX() > getPixelX ()) {
                    // On equal X the earlier monster is kept; because the cooldown check sits
                    // inside the loop, no target is chosen while the spike is cooling down.
                    if (target == null || monster.getX () < target.getX ()) {
                        target = monster;
                    }
                }
            }
        }
        if (target != null) {
            target.takeDamage (2, true);
            cooldownEnd = getWorld ().getTime () + 3f;
            raisedUntil = getWorld ().getTime () + 0.5f;
        }
    }

    @Override
    public final com.badlogic.gdx.graphics.g2d.e getFrameSprite () {
        // Frame 1 shows for 0.5 seconds after a hit, and frame 0 otherwise.
        return raisedUntil > getWorld ().getTime ()
                ? ItemType.SPIKE.getFrames()[1]
                : ItemType.SPIKE.getFrames()[0];
    }

    @Override
    public final void applyUpgrade (final Upgrade upgrade) {
        if (upgrade instanceof CarSpikeToughness1Upgrade) {
            this.toughness += 1;
        }
    }
}
