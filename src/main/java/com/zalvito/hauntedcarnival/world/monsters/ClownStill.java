package com.zalvito.hauntedcarnival.world.monsters;

import com.zalvito.hauntedcarnival.world.World;
import com.zalvito.hauntedcarnival.world.items.Item;

/**
 * A clown that never moves, draws or updates; its kill and damage drain world energy instead of
 * harming it.
 */
public final class ClownStill extends BaseMonster {
	public ClownStill(Integer slot, World world) {
		super(MonsterType.CLOWN, slot, world);
	}

	@Override
	protected void finish() {
	}
	
	@Override
	public void kill(boolean instant) {
		// Killing it costs a fixed 30 energy, whatever the damage taken.
		world.damage(30);
	}
	
	@Override
	public void takeDamage(int amount, boolean chargeTick) {
		world.damage(amount);
	}
	
	@Override
	public void startCharge(float timeLimit) {
	}
	
	@Override
	public void releaseItem() {
	}
	
	@Override
	public void onItemAttached(Item attachedItem) {
	}
	
	@Override
	public void slowDown(float slowDownTime) {
	}
	
	@Override
	public void move(float amount) {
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
