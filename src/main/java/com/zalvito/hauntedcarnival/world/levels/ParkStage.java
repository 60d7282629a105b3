/*
 * Gives every park stage the same BackgroundAssets class and a layered background whose sky swaps
 * to an inverted image while world time is inside the world's invert window. It also adds a
 * falling-board hazard driven entirely by update. The first update after world time passes 2
 * pushes a tip dialog and creates the board with s_2.e at zero. Later updates re-arm and drop the
 * board each time hazardTimer falls behind world time, and drawForeground reads the same fields to
 * decide whether to draw it.
 */
package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.assets.BackgroundAssets;
import com.zalvito.hauntedcarnival.screens.GameScreen;
import com.zalvito.hauntedcarnival.screens.TipScreen;
import com.badlogic.gdx.a.a.b.f;
import com.badlogic.gdx.a.a.c.h;
import com.badlogic.gdx.a.a.c.o;
import com.badlogic.gdx.a.a.c.p;
import com.badlogic.gdx.a.a.c.q;
import com.badlogic.gdx.a.a.c.s;
import com.badlogic.gdx.a.a.c.v;
import com.badlogic.gdx.a.a.c.x;
import com.badlogic.gdx.a.a.c.y;
import com.badlogic.gdx.graphics.g;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import java.util.Random;

public abstract class ParkStage extends Level {

	@Override
	public final Class<BackgroundAssets> getAssetsClass() {
		return BackgroundAssets.class;
	}

	@Override
	public final void drawBackground(SpriteBatch batch) {
		BackgroundAssets assets = getCurrentAssets();
		// Both bounds are strict: at exactly the invert start or end time, the normal sky is
		// drawn.
		if (getWorld().getInvertStart() < getWorld().getTime()
				&& getWorld().getInvertEnd() > getWorld().getTime()) {
			batch.draw(assets.midwayBackgroundSkyInverted, 0.0f, 640
					- assets.midwayBackgroundSkyInverted.f());
		} else {
			batch.draw(assets.midwayBackgroundSky, 0.0f, 640
					- assets.midwayBackgroundSky.f());
		}
		// These are drawn after the sky and in this order, so the boards and then the midway
		// background at y 448 cover anything drawn earlier where they overlap.
		batch.draw(assets.midwayBoards, 0.0f, 0.0f);
		batch.draw(assets.midwayBackground, 0.0f, 448.0f);
	}
	
	@Override
	public final void drawForeground(SpriteBatch batch) {
		// hazard is null until update first creates it, and its s_2.e stays zero until the first
		// drop, so nothing is drawn for it before then.
		if (hazard != null && hazard.s_2.e != 0) {
			g savedColor = batch.c();
			batch.a(hazard.s_2);
			batch.draw(hazard.a, hazard.j_2, hazard.k, hazard.n, hazard.o_2,
					hazard.l_2, hazard.m, hazard.p, hazard.q_2, hazard.r);
			batch.a(savedColor);
		}
		
		// The tent is drawn last whether or not a hazard exists, so it covers the hazard wherever
		// the two overlap.
		batch.draw(((BackgroundAssets)getCurrentAssets()).tentForeground, 0.0f, -35.0f);
	}
	
	@Override
	public String getPackName() {
		return "3";
	}
	
	@Override
	public String getMusicPath() {
		return "data/music/carousel.mp3";
	}
	
	f hazard;
	/**
	 * Holds the world time at which the next drop fires: 15 after the intro, then each later drop
	 * is set 30 to 44 after the current one.
	 */
	private float hazardTimer;
	private boolean hazardSpawned;
	/**
	 * A single static generator seeded from System.nanoTime() is shared by every ParkStage
	 * instance, so drop times and slots vary between runs.
	 */
	private static Random random = new Random(System.nanoTime());
	
	@Override
	public final void update(float delta, GameScreen screen) {
		super.update(delta, screen);
		
		// This branch runs once: world time must exceed 2, and the flag set below keeps it from
		// running again. The early return skips the drop check on that same frame.
		if (!hazardSpawned && getWorld().getTime() > 2) {
			hazardTimer = 15.0f;
			screen.getWorld().pause();
			screen.pushDialog(new TipScreen("This part of the park is in serious disrepair.\n"
					+ "Watch for things falling, damaging your equipment!", screen));
			
			BackgroundAssets assets = getCurrentAssets();
			hazard = new f("", assets.fallingBoard);
			hazard.n = 0.0f;
			hazard.o_2 = hazard.m / 2.0f;
			hazard.s_2.e = 0.0f;
			getWorld().getStage().a(hazard);
			hazardSpawned = true;
			return;
		}
		
		if (!hazardSpawned) return;
		// Drop check: nothing happens until hazardTimer is behind world time.
		if (!(hazardTimer < getWorld().getTime())) return;
		
		// nextInt(15) yields 0 to 14, so the next drop comes 30 to 44 after the current time.
		hazardTimer = getWorld().getTime() + 30.0f + random.nextInt(15);
		hazard.s_2.e = 1.0f;
		int xSlot = random.nextInt(9);
		int ySlot = random.nextInt(5);
		// xSlot 0 to 8 gives 110 to 830 in steps of 90; for example, slot 3 gives 90 + 270 + 20 =
		// 380. ySlot 0 to 4 adds 20 to 380 to getBoardOffsetY().
		hazard.j_2 = 90.0f + xSlot * 90 + 20.0f;
		float targetY = getBoardOffsetY() + ySlot * 90 + 20.0f;
		// The starting value is 640 plus targetY; targetY itself is passed both to the first
		// chained call and to PickupTask.
		hazard.k = 640.0f + targetY;
		// r becomes 50 to 129, and p becomes 0.75 up to just under 1.25.
		hazard.r = random.nextInt(80) + 50;
		hazard.p = random.nextFloat() * 0.5f + 0.75f;
		
		// When r is above 90 the two angles are 190 and 175; otherwise they are -10 and 5. For
		// example, r = 100 gives 190 and then 175.
		float stopRotation = hazard.r > 90 ? 190.0f : -10.0f;
		float bounceRotation = hazard.r > 90 ? 175.0f : 5.0f;
		
		hazard.a(h.a(
				s.a(hazard.j_2, targetY, 1.0f),
				new PickupTask(this, xSlot, ySlot, screen, targetY),
				y.a(
						x.a(0.0f, 100.0f, 0.6f), 
						p.a(stopRotation, 0.6f)), 
				y.a(
						p.a(bounceRotation, 0.3f),
						x.a(0.0f, -80.0f, 0.3f)),
				v.a(q.b(0.0f), 0.1f),
				v.a(o.b(0.0f), 0.1f),
				v.a(q.b(0.0f), 0.1f),
				v.a(o.b(0.0f), 0.1f),
				v.a(q.b(0.2f), 0.1f),
				new NoOpTask(this)));
	}
}
