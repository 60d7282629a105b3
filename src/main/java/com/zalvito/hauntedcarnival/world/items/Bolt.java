/*
 * Bolts fired by a BoltGun, each holding the monster it is aimed at, a secondary flag and a
 * charged flag. The gun moves, retargets, charges and removes them; the bolt draws the gun's
 * texture for its charged state, with a looping glow underneath once charged.
 */
package com.zalvito.hauntedcarnival.world.items;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.world.monsters.BaseMonster;

public final class Bolt extends Projectile {

	/**
	 * Shared by all bolts and built by the first constructor call that finds it unset.
	 */
	private static com.badlogic.gdx.graphics.g2d.Animation chargedAnimation;
	private BaseMonster target;
	private boolean charged;
	private boolean secondary;
	private BoltGun gun;

	public Bolt(BoltGun gun, boolean secondary) {
		super(gun);
		if (chargedAnimation == null) {
			chargedAnimation = new com.badlogic.gdx.graphics.g2d.Animation(0.25f, Assets.superBoltBg);
		}
		this.secondary = secondary;
		this.gun = gun;
		reposition();
    }

	public final boolean isSecondary() {
		return secondary;
	}

    /**
     * Fixed offsets from the gun: j_2 is the gun's pixel x plus 46 and k its pixel y plus 90, so a
     * bolt created before the gun moves must be repositioned to follow it.
     */
    public final void reposition() {
        j_2 = getGun().getPixelX() + 46;
        k = getGun().getPixelY() + 90;
    }

	@Override
	public final void render(com.badlogic.gdx.graphics.g2d.SpriteBatch batch) {
		if (charged) {
			// The charged glow is timed from the gun's creation, so all charged bolts from one gun animate
			// in step.
			batch.draw(chargedAnimation.getKeyFrame(gun.getWorld().getTime() - gun.getCreationTime(), true), j_2, k);
		}
		batch.draw(gun.getTexture(charged), j_2, k);
	}

	public final BaseMonster getTarget() {
		return target;
	}

	public final void setTarget(BaseMonster monster) {
		target = monster;
	}

	public final boolean isCharged() {
		return charged;
	}

	public final void markCharged() {
		charged = true;
	}
}
