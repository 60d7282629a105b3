/*
 * Draws a clown whose idle look is one 14-frame loop at 0.5 s per frame, built once and shared by
 * every Clown. Each instance reads it from its own spawnOffset, and while charging the frame is
 * held at the charge start.
 */
package com.zalvito.hauntedcarnival.world.monsters;

import com.zalvito.hauntedcarnival.world.World;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Clown extends BaseMonster {

	private static Animation sharedFrames;
	
	public Clown(MonsterType type, Integer slot, World world) {
		super(type, slot, world);
		
		// Only the first Clown constructed builds the animation, from its own type's frames. Later
		// instances reuse it even if their type differs. 14 frames at 0.5 s make a 7 s cycle.
		if (sharedFrames == null) {
			sharedFrames = new Animation(0.5f, 
					type.getFrames()[0],
					type.getFrames()[0],
					type.getFrames()[0],
					type.getFrames()[19],
					type.getFrames()[18],
					type.getFrames()[19],
					type.getFrames()[0],
					type.getFrames()[0],
					type.getFrames()[0],
					type.getFrames()[0],
					type.getFrames()[0],
					type.getFrames()[19],
					type.getFrames()[18],
					type.getFrames()[19]);
		}
	}
	
	@Override
	protected float xOffset() {
		return -20;
	}
	
	@Override
	protected TextureRegion getIdleFrame() {
		// Charging fixes the time at getChargeStart() minus spawnOffset, so the frame stays frozen
		// until the charge ends.
		return this.isCharging() ?
				sharedFrames.getKeyFrame(this.getChargeStart() - spawnOffset, true) :
				sharedFrames.getKeyFrame(world.getTime() - spawnOffset, true);
	}
}
