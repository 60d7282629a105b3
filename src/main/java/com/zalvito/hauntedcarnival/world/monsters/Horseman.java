package com.zalvito.hauntedcarnival.world.monsters;

import com.zalvito.hauntedcarnival.c.AnimationUtil;
import com.zalvito.hauntedcarnival.world.World;
import com.zalvito.hauntedcarnival.world.items.Item;
import com.zalvito.hauntedcarnival.world.items.LinkedItem;
import com.badlogic.gdx.a.a.c.w;
import com.badlogic.gdx.a.a.c.y;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Horseman extends BaseMonster {

	private static Animation walkAnimation;
	private static Animation throwAnimation;
	private static Animation hurtAnimation;
	private static TextureRegion pumpkinFrame;
	
	private com.badlogic.gdx.a.a.b.f pumpkin;
	private boolean pumpkinThrown;
	private float pumpkinSpeed;
	private Float targetFoundTime;
	private Item target;
	private boolean hasFallen = false;
	
	public Horseman(MonsterType type, Integer slot, World world) {
		super(type, slot, world);

		// Static animations come from the first horseman's frames; frame 84 must exist, so the
		// frame array needs at least 85 entries.
		if (walkAnimation == null) {
			walkAnimation = new Animation(0.1f, AnimationUtil.slice(type.getFrames(), 0, 13));
			hurtAnimation = new Animation(0.1f, AnimationUtil.slice(type.getFrames(), 14, 35));
			throwAnimation = new Animation(0.1f, AnimationUtil.slice(type.getFrames(), 36, 50));
			pumpkinFrame = type.getFrames()[84];
		}
	}
	
	@Override
	protected TextureRegion getFrame() {
		if (hasFallen) {
			return super.getFrame();
		}
		return getIdleFrame();
	}
	
	@Override
	protected TextureRegion getIdleFrame() {
		if (hasFallen) {
			return throwAnimation.getKeyFrame(world.getTime() - spawnOffset, true);
		}
		if (targetFoundTime != null) {
			// Not looped, so it holds on its last frame once the time since the target was found
			// passes the animation length.
			return hurtAnimation.getKeyFrame(world.getTime() - targetFoundTime, false);
		}
		return walkAnimation.getKeyFrame(world.getTime() - spawnOffset, true);
	}
	
	@Override
	protected float xOffset() {
		return -160;
	}
	
	@Override
	protected float yOffset() {
		return 20;
	}
	
	@Override
	public void hitAttachedItem() {
		// Tries to find a target first, so an item is only hit once the horseman has fallen.
		findTarget();
		if (hasFallen) {
			super.hitAttachedItem();
		}
	}
	
	/**
	 * Runs only until a target is found; targetFoundTime then records the world time it was found and
	 * the base speed drops to 0 until the fall.
	 */
	private void findTarget() {
		if (targetFoundTime == null) {
			// pick the leftmost active, unbroken item in our row that is behind us
			Item foundItem = null;
			for (Item item : world.getItems()) {
				if (item.getGridY() == getSlot() && item.getPixelX() < this.j_2) {
					if (item instanceof LinkedItem) {
						((LinkedItem)item).getLinkedMonsters().add(this);
					}
					if ((foundItem == null || item.getPixelX() < foundItem.getPixelX()) && !item.isBroken() && item.isActive()) {
						foundItem = item;
					}
				}
			}
			
			target = foundItem;
			
			if (target != null) {
				targetFoundTime = world.getTime();
				setBaseSpeed(0);
			}
		}
	}
	
	@Override
	public void update(float delta) {
		super.update(delta);

		// Target search starts 10 seconds after spawning.
		if (!hasFallen && spawnOffset + 10 < world.getTime()) {
			findTarget();
		}
		
		// throw a pumpkin at the target item
		if (!isDead() && targetFoundTime != null && !pumpkinThrown && targetFoundTime + 1.3 < world.getTime()) {
			pumpkin = new com.badlogic.gdx.a.a.b.f("pumpkin", pumpkinFrame);
			pumpkin.j_2 = j_2 + 80;
			pumpkin.k = k + 150;
			pumpkin.a(y.a(w.a(360, 2)));
			world.getStage().a(pumpkin);
			// Vertical speed ratio, so both coordinates fall by equal fractions; with a 200-pixel
			// gap it drops 50 pixels over that gap.
			pumpkinSpeed = 50f / (pumpkin.j_2 - target.j_2);
			pumpkinThrown = true;
		}
		
		if (pumpkinThrown && pumpkin != null && target != null) {
			pumpkin.j_2 -= delta * 300;
			pumpkin.k -= delta * 300 * pumpkinSpeed;
			// If the target left this row the pumpkin flies off-screen and is removed without
			// destroying anything.
			if (target.getGridY() == getSlot()) {
				if (pumpkin.j_2 < target.j_2 + 50) {
					target.destroy();
					removePumpkin();
				}
			} else {
				if (pumpkin.j_2 < -100) {
					removePumpkin();
				}
			}
		}
		
		if (targetFoundTime != null) {
			// 2.2 seconds after targeting, the base speed goes back to 40 and the fallen state makes
			// the base frame logic apply.
			if (!hasFallen && targetFoundTime + 2.2 < world.getTime()) {
				setBaseSpeed(40);
				hasFallen = true;
			}
		}
	}
	
	@Override
	protected void onDeath() {
		if (pumpkin != null) {
			removePumpkin();
		}
	}
	
	@Override
	public float getWobble() {
		return (float)Math.sin(j_2 / 12) * 6;
	}
	
	private void removePumpkin() {
		pumpkin.k();
		pumpkin = null;
		target = null;
	}
}
