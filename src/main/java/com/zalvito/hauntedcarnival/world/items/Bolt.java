package com.zalvito.hauntedcarnival.world.items;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.world.monsters.BaseMonster;

public final class Bolt extends Projectile {

	/**
	 * Shared by every bolt and created lazily by the first one.
	 */
	private static com.badlogic.gdx.graphics.g2d.a hitAnimation;
	private BaseMonster target;
	private boolean hit;
	private boolean secondary;
	private BoltGun gun;

	public Bolt(BoltGun gun, boolean secondary) {
		super(gun);
		if (hitAnimation == null) {
			hitAnimation = new com.badlogic.gdx.graphics.g2d.a(0.25f, Assets.superBoltBg);
		}
		this.secondary = secondary;
		this.gun = gun;
		reposition();
    }

	public final boolean isSecondary() {
		return secondary;
	}

    public final void reposition() {
        // Spawns at a fixed offset from the gun's corner, 46 pixels right and 90 pixels up.
        j_2 = getGun().getPixelX() + 46;
        k = getGun().getPixelY() + 90;
    }

	@Override
	public final void render(com.badlogic.gdx.graphics.g2d.l batch) {
		if (hit) {
			// The hit glow is timed from the gun's creation, so all hit bolts from one gun animate
			// in step.
			batch.a(hitAnimation.a(gun.getWorld().getTime() - gun.getCreationTime(), true), j_2, k);
		}
		batch.a(gun.getTexture(hit), j_2, k);
	}

	public final BaseMonster getTarget() {
		return target;
	}

	public final void setTarget(BaseMonster monster) {
		target = monster;
	}

	public final boolean isHit() {
		return hit;
	}

	public final void markHit() {
		hit = true;
	}
}
