/*
 * Each constant gives a monster kind its speed, health, item damage, reward, BaseMonster subclass,
 * frame range, animation speed, draw offsets and size. The constructors never set frames.
 * setFrames must run before getFrame, getFrames, getHitFrame or getAnimation, since they read that
 * array. Aura thresholds are derived once from max health, and createMonster builds the configured
 * class through reflection.
 */
package com.zalvito.hauntedcarnival.world.monsters;

import com.zalvito.hauntedcarnival.world.World;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.e;

/**
 * Each constant configures one monster kind; the short form defaults the item damage to 1, the
 * draw offsets x and y to 0 and the drawn size to 1.
 */
public enum MonsterType {
	GHOST(20, 12, 20, ShadowMonster.class, 0, 14, 0.1f),
	ADVANCED_GHOST(20, 25, 25, GhostMonster.class, 0, 14, 0.1f),
	CLOWN(20, 40, 30, Clown.class, 1, 16, 0.1f),
	UNICYCLE(60, 16, 25, SwingingMonster.class, 14, 18, 0.3f),
	/**
	 * Long form, in order: speed, max health, item damage, reward, class, animation start,
	 * animation end, animation speed, offset x, offset y, size.
	 */
	BARKER(20, 24, 1, 25, HopperMonster.class, 1, 31, 0.1f, -20, 0, 1),
	BEAR(20, 12, 0, 25, BearMonster.class, 1, 19, 0.3f, 90, -100, 1),
	CAR(40, 40, 999, 30, ExplosiveMonster.class, 0, 0, 0.1f, 0, 20, 0.5f),
	KID(20, 24, 30, TimedAnimationMonster.class, 56, 72, 0.1f),
	HORSE(180, 20, 1, 30, Horse.class, 16, 49, 0.1f, 80, 0, 1),
	HORSEMAN(40, 24, 1, 35, Horseman.class, 51, 84, 0.1f, 80, 0, 1);

	private e[] frames;
	private Animation animation;
	/**
	 * This enum only ever sets idleIndex to 0, so getFrame returns the first frame.
	 */
	private int idleIndex = 0;
	private float speed;
	private int maxHealth;
	private int bigAuraHealth;
	private int smallAuraHealth;
	private Class<? extends BaseMonster> monsterClass;
	private int itemDamage;
	private int reward;
	private int animStart;
	private int animEnd;
	private float animSpeed;
	private float offsetX;
	private float offsetY;
	private float size;
	
	private MonsterType(float speed, int maxHealth, int itemDamage, int reward, Class<? extends BaseMonster> monsterClass, int animStart, int animEnd, float animSpeed, int offsetX, int offsetY, float size) {
		this.speed = speed;
		this.maxHealth = maxHealth;
		// The casts truncate. CLOWN's 40 gives 26 and 13.
		this.bigAuraHealth = (int)(maxHealth * 0.6666666666666666);
		this.smallAuraHealth = (int)(maxHealth * 0.3333333333333333);
		this.monsterClass = monsterClass;
		this.itemDamage = itemDamage;
		this.reward = reward;
		this.idleIndex = 0;
		this.animStart = animStart;
		this.animEnd = animEnd;
		this.animSpeed = animSpeed;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.size = size;
	}
	
	private MonsterType(float speed, int maxHealth, int reward, Class<? extends BaseMonster> monsterClass, int animStart, int animEnd, float animSpeed) {
		this(speed, maxHealth, 1, reward, monsterClass, animStart, animEnd, animSpeed, 0, 0, 1);
	}
	
	public final e getFrame() {
		return frames[idleIndex];
	}
	
	public final Animation getAnimation() {
		// The animation is built on the first call and cached per type. A later setFrames does not
		// rebuild it.
		if (animation == null) {
			// It copies frames from animStart up to, but not including, animEnd. CLOWN's 1 to 16
			// gives 15 frames.
			TextureRegion[] animationFrames = new TextureRegion[animEnd - animStart];
			System.arraycopy(frames, animStart, animationFrames, 0, animationFrames.length);
			animation = new Animation(animSpeed, animationFrames);
		}
		return animation;
	}
	
	public final e[] getFrames() {
		return frames;
	}
	
	public final void setFrames(e[] frames) {
		this.frames = frames;
	}
	
	public final int getItemDamage() {
		return itemDamage;
	}
	
	public final float getSpeed() {
		return speed;
	}
	
	public final int getMaxHealth() {
		return maxHealth;
	}
	
	public final int getBigAuraHealth() {
		return bigAuraHealth;
	}
	
	public final int getSmallAuraHealth() {
		return smallAuraHealth;
	}
	
	public final int getReward() {
		return reward;
	}
	
	/**
	 * hitFrameIndex is shared by every monster of this type because enum constants are singletons.
	 */
	public final e getHitFrame() {
		return frames[hitFrameIndex];
	}
	
	private int hitFrameIndex = 0;
	
	public final void setHitFrameIndex(int index) {
		hitFrameIndex = index;
	}
	
	public final BaseMonster createMonster(int slot, World world) {
		try {
			// slot is autoboxed to match the public (MonsterType, Integer, World) constructor. A
			// missing constructor, or any exception thrown inside one, is rethrown as a
			// RuntimeException.
			return monsterClass.getConstructor(MonsterType.class, Integer.class, World.class).newInstance(this, slot, world);
		} catch (Throwable e) {
			throw new RuntimeException("Unable to create monster", e);
		}
	}
	
	public final float getOffsetX() {
		return offsetX;
	}
	
	public final float getOffsetY() {
		return offsetY;
	}
	
	public final float getSize() {
		return size;
	}
}
