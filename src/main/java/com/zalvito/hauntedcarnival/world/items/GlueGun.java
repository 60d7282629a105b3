/*
 * A BoltGun with its own type, green bolt textures and faster flash frames, which after each hit
 * slows the target by its stickiness.
 */
package com.zalvito.hauntedcarnival.world.items;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.world.World;
import com.zalvito.hauntedcarnival.world.monsters.BaseMonster;
import com.zalvito.hauntedcarnival.world.upgrades.GlueGunStickiness1Upgrade;
import com.zalvito.hauntedcarnival.world.upgrades.Upgrade;

public class GlueGun extends BoltGun {

    /**
     * Passed to slowDown on each hit; starts at 0.7 and each GlueGunStickiness1Upgrade subtracts
     * 0.1, so one upgrade gives 0.6.
     */
    private float stickiness = 0.7f;

    public GlueGun(World world, Integer gridX, Integer gridY) {
        super(world, gridX, gridY);
        // Replaces the flash set up by BoltGun's field initializer, changing the frame time from
        // 0.055 to 0.05 seconds.
        flashAnimation = new com.badlogic.gdx.graphics.g2d.Animation(0.05f, ItemType.GLUE_GUN.getFrames());
    }

    @Override
    public final ItemType getType() {
        return ItemType.GLUE_GUN;
    }

    @Override
    public final com.badlogic.gdx.graphics.g2d.TextureRegion getTexture(boolean charged) {
        return charged ? Assets.superBoltGreen : Assets.laserBlastGreen;
    }

    @Override
    protected final void onHit(BaseMonster target) {
        target.slowDown(stickiness);
    }

    @Override
    public final void applyUpgrade(Upgrade upgrade) {
        if (upgrade instanceof GlueGunStickiness1Upgrade) {
            stickiness = stickiness - 0.1f;
        }
    }
}
