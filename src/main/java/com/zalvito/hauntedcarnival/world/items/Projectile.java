/*
 * Base for shots spawned by a MultiSpawnItem: each takes a unique name from a shared counter,
 * keeps its gun and records the world time it was created.
 */
package com.zalvito.hauntedcarnival.world.items;

import java.util.concurrent.atomic.AtomicLong;

public abstract class Projectile extends BlockingActor {

    private static final AtomicLong idCounter = new AtomicLong();

    private MultiSpawnItem<?> gun;
    private float spawnTime;

    protected Projectile(MultiSpawnItem<?> gun) {
        super("projectile_" + idCounter.incrementAndGet());
        this.gun = gun;
        this.spawnTime = gun.getWorld().getTime();
    }

    public final MultiSpawnItem<?> getGun() {
        return gun;
    }

    public abstract void render(com.badlogic.gdx.graphics.g2d.SpriteBatch batch);
}
