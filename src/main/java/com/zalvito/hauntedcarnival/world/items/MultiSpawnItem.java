/*
 * A blocking item base that owns a list of projectiles and a spawn timer. isSpawnDue turns true
 * once world time passes nextSpawnTime and stays true until scheduleNextSpawn moves it one
 * interval ahead. draw renders the item and then each projectile on top, in list order.
 */
package com.zalvito.hauntedcarnival.world.items;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.world.World;
import com.zalvito.hauntedcarnival.world.upgrades.SpeedUpgrade;
import com.zalvito.hauntedcarnival.world.upgrades.Upgrade;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public abstract class MultiSpawnItem<T extends Projectile> extends Item {

    protected static final Random random = new Random(System.nanoTime());

    private List<T> projectiles = new ArrayList<T>();

    private float nextSpawnTime;
    private int projectileDamage;
    private float spawnInterval;

    protected MultiSpawnItem (final World world, final Integer gridX, final Integer gridY) {
        super (world, gridX, gridY);
        // Starting at the creation time makes the first spawn due as soon as world time moves past
        // it.
        this.nextSpawnTime = world.getTime();
        this.projectileDamage = 2;
        this.spawnInterval = 3.5f;
    }

    public final int getProjectileDamage () {
        return projectileDamage;
    }

    public final boolean isSpawnDue() {
        return nextSpawnTime < getWorld().getTime();
    }

    public final List<T> getProjectiles() {
        return projectiles;
    }

    protected final void scheduleNextSpawn() {
        nextSpawnTime = getWorld().getTime() + spawnInterval;
    }

    @Override
    public final boolean isBlocking () {
        return true;
    }

    @Override
    public final void draw (com.badlogic.gdx.graphics.g2d.SpriteBatch batch, float parentAlpha) {
        super.draw (batch, parentAlpha);
        for (int i = 0; i < projectiles.size(); i++) {
            final T projectile = projectiles.get (i);
            projectile.render (batch);
        }
    }

    /**
     * Charged projectiles use superBoltBlue, others laserBlast.
     */
    public com.badlogic.gdx.graphics.g2d.TextureRegion getTexture(boolean charged) {
        return charged ? Assets.superBoltBlue :  Assets.laserBlast;
    }

    @Override
    public void applyUpgrade (final Upgrade upgrade) {
        super.applyUpgrade (upgrade);
        if (upgrade instanceof SpeedUpgrade) {
            // Each SpeedUpgrade cuts 0.2 seconds, e.g. 3.5 becomes 3.3 after one upgrade and 3.1
            // after two.
            spawnInterval -= 0.2f;
        }
    }
}
