/*
 * A CLOWN-type monster that never moves, updates, draws or reacts to items, charges or slowdowns.
 * Damage dealt to it goes straight to the world through world.damage, and a kill costs a fixed 30.
 */
package com.zalvito.hauntedcarnival.world.monsters;

import com.zalvito.hauntedcarnival.world.World;
import com.zalvito.hauntedcarnival.world.items.Item;

public final class ClownStill extends BaseMonster {
	/**
	 * It lacks the (MonsterType, Integer, World) constructor that MonsterType.createMonster looks
	 * up, so it must be constructed directly.
	 */
	public ClownStill(Integer slot, World world) {
		super(MonsterType.CLOWN, slot, world);
	}

	@Override
	protected void finish() {
	}
	
	@Override
	public void kill(boolean withEffect) {
		// The cost is 30 whatever withEffect is.
		world.damage(30);
	}
	
	@Override
	public void takeDamage(int amount, boolean withEffect) {
		// The full amount goes to the world, and this monster's own health is left untouched.
		world.damage(amount);
	}
	
	@Override
	public void startCharge(float chargeWindup) {
	}
	
	@Override
	public void hitAttachedItem() {
	}
	
	@Override
	public void hitItem(Item item) {
	}
	
	@Override
	public void slowDown(float factor) {
	}
	
	@Override
	public void move(float delta) {
	}
	
	@Override
	protected void drawExtras(com.badlogic.gdx.graphics.g2d.SpriteBatch batch) {
	}
	
	@Override
	public void draw(com.badlogic.gdx.graphics.g2d.SpriteBatch batch) {
	}
	
	@Override
	public void update(float delta) {
	}
}
