/*
 * An invisible mine that counts down and kills a monster once a living one carries it or comes
 * near it in its row. update looks for a trigger only while untriggered. It then uses the recorded
 * trigger time for three timed steps: a warning sound after 0.8 seconds, the kill and detaching at
 * 1.8 seconds, and markUsedUp after 2.8 seconds. renderOverlay shows the mine and switches to a
 * flash animation keyed on the same trigger time.
 */
package com.zalvito.hauntedcarnival.world.items;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.world.World;
import com.zalvito.hauntedcarnival.world.monsters.BaseMonster;
import com.zalvito.hauntedcarnival.world.monsters.SwingingMonster;

import java.util.HashSet;

public class EmpMine extends Item {

    /**
     * Once set, triggered is never cleared, and it makes isActive return false.
     */
    private boolean triggered = false;
    private float triggerTime;
    /**
     * disarmed and warned make the kill and the sound each happen once, however many updates pass
     * their thresholds.
     */
    private boolean disarmed = false;
    private boolean warned;
    private BaseMonster target;
    /**
     * Non-looping, with 29 frames of 0.08 seconds each, so it lasts 2.32 seconds and then holds
     * its last frame until the mine is used up at 2.8 seconds.
     */
    private com.badlogic.gdx.graphics.g2d.Animation flashAnimation = new com.badlogic.gdx.graphics.g2d.Animation (0.08f,
            ItemType.EMP_MINE.getFrames()[0],
            ItemType.EMP_MINE.getFrames()[0],
            ItemType.EMP_MINE.getFrames()[0],
            ItemType.EMP_MINE.getFrames()[1],
            ItemType.EMP_MINE.getFrames()[2],
            ItemType.EMP_MINE.getFrames()[3],
            ItemType.EMP_MINE.getFrames()[3],
            ItemType.EMP_MINE.getFrames()[3],
            ItemType.EMP_MINE.getFrames()[3],
            ItemType.EMP_MINE.getFrames()[3],
            ItemType.EMP_MINE.getFrames()[3],
            ItemType.EMP_MINE.getFrames()[4],
            ItemType.EMP_MINE.getFrames()[4],
            ItemType.EMP_MINE.getFrames()[3],
            ItemType.EMP_MINE.getFrames()[4],
            ItemType.EMP_MINE.getFrames()[3],
            ItemType.EMP_MINE.getFrames()[4],
            ItemType.EMP_MINE.getFrames()[3],
            ItemType.EMP_MINE.getFrames()[4],
            ItemType.EMP_MINE.getFrames()[3],
            ItemType.EMP_MINE.getFrames()[3],
            ItemType.EMP_MINE.getFrames()[3],
            ItemType.EMP_MINE.getFrames()[5],
            ItemType.EMP_MINE.getFrames()[6],
            ItemType.EMP_MINE.getFrames()[5],
            ItemType.EMP_MINE.getFrames()[6],
            ItemType.EMP_MINE.getFrames()[6],
            ItemType.EMP_MINE.getFrames()[6],
            ItemType.EMP_MINE.getFrames()[6]
    );

    public EmpMine (World world, Integer gridX, Integer gridY) {
        super (world, gridX, gridY);
    }

    @Override
    public final ItemType getType() {
        return ItemType.EMP_MINE;
    }

    @Override
    public final boolean isSpecial() {
        return true;
    }

    @Override
    public final boolean isActive() {
        return !triggered;
    }

    /**
     * The mine draws nothing in the normal pass; its sprite appears only through renderOverlay.
     */
    @Override
    public final void draw (com.badlogic.gdx.graphics.g2d.SpriteBatch batch, float parentAlpha) {
        // draw nothing
    }

    @Override
    public final void update (float delta) {
        if (!triggered) {
            for (BaseMonster monster : this.getWorld().getMonsters()) {
                // The condition groups as (carrying this mine) or (in the mine's grid row with
                // getPosition().b(getCenter()) under 60), so a carrier triggers it from any row.
                if (monster.hasAttachedItem() && this.equals(monster.getAttachedItem())
                        || (monster.getSlot() == getGridY() && monster.getPosition().b(getCenter()) < 60f)) {
                    if (monster instanceof SwingingMonster) {
                        final SwingingMonster swing = (SwingingMonster) monster;
                        // A swinging monster that is mid-swing or knocked back is skipped, which
                        // leaves the mine armed for the next monster or a later update.
                        if (swing.isSwinging() || swing.isKnockedBack()) {
                            continue;
                        }
                    }
                    // Only a living monster triggers the mine; the first one found becomes the
                    // target and the loop stops.
                    if (!monster.isDead()) {
                        getWorld().getLevelData().markNoEmp();
                        triggered = true;
                        triggerTime = getWorld().getTime();
                        target = monster;
                        break;
                    }
                }
            }
        }

        if (triggered && !warned && getWorld ().getTime () > triggerTime + 0.8) {
            warned = true;
            getWorld ().getGame ().playEffect (Assets.empMineSound, 9);
        }

        if (triggered && !disarmed && triggerTime + 1.8f < getWorld ().getTime ()) {
            // Kill the monster that set us off
            target.kill (false);
            disarmed = true;
            // Detach this mine from any monster carrying it
            for (BaseMonster monster : new HashSet<BaseMonster>(getWorld ().getMonsters ())) {
                if (monster.hasAttachedItem() && this.equals(monster.getAttachedItem())) {
                    monster.attachItem (null);
                }
            }
        }

        // This check has no flag of its own, so it passes on each update after 2.8 seconds.
        if (triggered && triggerTime + 2.8f < getWorld().getTime ()) {
            markUsedUp ();
        }
    }

    @Override
    public final void renderOverlay (com.badlogic.gdx.graphics.g2d.SpriteBatch batch) {

        // Before triggering, the item sprite is shown; afterwards the flash frame is picked by
        // seconds since triggerTime, e.g. 1.0 seconds in gives index 12.
        final com.badlogic.gdx.graphics.g2d.TextureRegion sprite = triggered
                ? this.flashAnimation.getKeyFrame (this.getWorld().getTime() - this.triggerTime, false)
                : getFrameSprite ();

        boolean held = this == getWorld ().getHeldItem ();
        // A held mine is drawn grey and 60% opaque, and the batch colour is set back to opaque
        // white afterwards so later draws are not tinted.
        if (held) {
            batch.setColor (0.9f, 0.9f, 0.9f, 0.6f);
        }

        drawAt (batch, sprite);

        if (held) {
            batch.setColor (1.0f, 1.0f, 1.0f, 1.0f);
        }
    }
}
