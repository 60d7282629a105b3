/*
 * Horse monster for the carousel level. When the level data is a CarouselBackground, the
 * constructor hides the carousel's horse, repositions this one and queues an action sequence. That
 * sequence ends with RunEndCallback, which clears running, and then RideStartCallback, which shows
 * the carousel horse again. Once running is false, move lowers j_2 through the monster's row until
 * it passes the rearmost unbroken item, frees that item and sets passedRider. After that,
 * attachItem works and j_2 rises until finish is called past 980.
 */
package com.zalvito.hauntedcarnival.world.monsters;

import com.zalvito.hauntedcarnival.world.World;
import com.zalvito.hauntedcarnival.world.items.Item;
import com.zalvito.hauntedcarnival.world.levels.CarouselBackground;
import com.badlogic.gdx.a.a.c.s;
import com.badlogic.gdx.a.a.c.u;
import com.badlogic.gdx.a.a.c.v;
import com.badlogic.gdx.a.a.c.x;
import com.badlogic.gdx.a.a.c.y;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Horse extends BaseMonster {

	/**
	 * These two fields are package-private so the two callbacks can reach them.
	 */
	CarouselBackground rideWorld;
	boolean running;
	private float startX;
	private boolean passedRider;
	
	public Horse(MonsterType type, Integer slot, World world) {
		super(type, slot, world);
		
		if (world.getLevelData() instanceof CarouselBackground) {
			rideWorld = (CarouselBackground) world.getLevelData();
			running = true;
			startX = this.k;
			// startX keeps the previous k for the action sequence before k is overwritten. 1920 -
			// 1175 = 745.
			this.j_2 = 1920 - 1175;
			this.k = 475;
			p = 0.97f;
			q_2 = 0.97f;
			rideWorld.setShowHorse(false);
			// For slot 0 the delay is (5 - 0) * 0.5 = 2.5, and for slot 4 it is 0.5.
			float delay = (5 - slot.intValue()) * 0.5f;
			this.a(
				com.badlogic.gdx.a.a.c.h.a(
						com.badlogic.gdx.a.a.c.o.b(0.5f),
						x.a(10, 2, 0.1f),
						v.a(x.a(-10, 0, 0.1f), 0.2f),
						v.a(x.a(10, 0, 0.1f), 0.15f),
						v.a(x.a(-10, 0, 0.1f), 0.15f),
						v.a(x.a(10, 0, 0.1f), 0.1f),
						v.a(x.a(-10, 0, 0.1f), 0.1f),
						y.a(
								s.a(1920 - 1270, startX, delay),
								u.a(1, 1, delay)
								),
						new RunEndCallback(this),
						v.a(new RideStartCallback(this), 3)
				)
			);
		}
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
	public void attachItem(Item item) {
		// Until the horse has passed its rider item, offered items are ignored.
		if (passedRider) {
			super.attachItem(item);
		}
	}
	
	@Override
	public void hitItem(Item item) {
		super.hitItem(item);
		// The extra action sequence is queued only when the hit leaves the item unbroken.
		if (!item.isBroken()) {
			this.a(
					com.badlogic.gdx.a.a.c.h.a(
							x.a(0, 50, 1),
							v.a(x.a(0, -50, 0.2f), 0.5f),
							x.a(0, 5, 0.1f),
							x.a(0, -5, 0.1f)
							)
					);
		}
	}
	
	@Override
	protected float getHoldDelay() {
		return 2;
	}
	
	@Override
	protected TextureRegion getFrame() {
		return getIdleFrame();
	}
	
	@Override
	public void move(float delta) {
		if (!running) {
			if (passedRider) {
				// While carrying an item, the base speed is 0; otherwise 20.
				if (getAttachedItem() != null) {
					setBaseSpeed(0);
				} else {
					setBaseSpeed(20);
				}
				this.j_2 = this.j_2 + delta * getSpeed();
				// 1920 - 940 = 980.
				if (this.j_2 > 1920 - 940) {
					finish();
				}
			} else {
				// get the unbroken item in our row with the lowest grid x
				Item furthestBack = null;
				for (Item item : world.getItems()) {
					if (item.getGridY() != getSlot()) {
						continue;
					}
					if (item.isBroken()) {
						continue;
					}
					// Because of >=, a tie on grid x keeps the item found first.
					if (furthestBack != null && item.getGridX() >= furthestBack.getGridX()) {
						continue;
					}
					furthestBack = item;
				}
				
				if (furthestBack == null) {
					// no items in our row
					setBaseSpeed(20);
				} else {
					setBaseSpeed(100);
					// For an item at pixel x 500, passedRider is set once j_2 drops below 490. The
					// decrease below still runs in the same frame.
					if (this.j_2 < furthestBack.getPixelX() - 10) {
						passedRider = true;
						furthestBack.clearOccupant();
					}
				}
				
				this.j_2 = this.j_2 - delta * getSpeed();
			}
		}
	}
	
	@Override
	public float getWobble() {
		// There is no wobble while carrying an item. Otherwise the amplitude is 30, repeating
		// every 2π·20 ≈ 126 units of j_2.
		return getAttachedItem() != null ? 0 : (float)Math.sin(j_2 / 20) * 30;
	}
}
