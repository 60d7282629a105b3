/*
 * Defines level "5", a faster sky level that grants the park map. It raises power and budget
 * before adding its waves, shows a speed-wave display once play starts, and sets the player's map
 * flag on completion. Music, speed scale, generator and next-screen choices are overridden with
 * fixed values. setupActors creates a MapAssets lazily and keeps it in a field, so dispose can
 * release it after the base class releases its own resources.
 */
package com.zalvito.hauntedcarnival.world.levels;

import static com.zalvito.hauntedcarnival.world.levels.MonsterSpawn.create;
import static com.zalvito.hauntedcarnival.world.monsters.MonsterType.ADVANCED_GHOST;
import static com.zalvito.hauntedcarnival.world.monsters.MonsterType.CLOWN;
import static com.zalvito.hauntedcarnival.world.monsters.MonsterType.GHOST;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.assets.MapAssets;
import com.zalvito.hauntedcarnival.screens.GameScreen;
import com.badlogic.gdx.a.a.a.ac;
import com.badlogic.gdx.a.a.a.a.c;
import com.badlogic.gdx.a.a.b.f;
import com.badlogic.gdx.a.a.b.g;

public class ParkMapLevel extends SkyBackground {

	private boolean speedWaveShown = false;
	private MapAssets mapAssets;

	@Override
	public void createWaves() {
		// Power and budget are set to Float.MAX_VALUE and 99999 before any addWave call; the 34
		// waves that follow include CLOWN spawns.
		getWorld().setPower(Float.MAX_VALUE);
		getWorld().setBudget(99999);

		addWave(create(this, 1, GHOST));
		addWave(create(this, 5, GHOST));
		addWave(create(this, 5, GHOST));
		addWave(create(this, 12, CLOWN));
		addWave(create(this, 15, GHOST));
		addWave(create(this, 12, ADVANCED_GHOST));
		addWave(create(this, 6, GHOST));
		addWave(create(this, 5, GHOST));
		addWave(create(this, 8, GHOST).doubleFrom(3));
		addWave(create(this, 12, GHOST));
		addWave(create(this, 15, CLOWN));
		addWave(create(this, 1, GHOST));
		addWave(create(this, 10, GHOST));
		addWave(create(this, 1, GHOST));
		addWave(create(this, 5, ADVANCED_GHOST));
		addWave(create(this, 10, GHOST).doubleFrom(3));
		addWave(create(this, 1, GHOST));
		addWave(create(this, 7, ADVANCED_GHOST));
		addWave(create(this, 1, GHOST));
		addWave(create(this, 8, GHOST));
		addWave(create(this, 1, CLOWN));
		addWave(create(this, 7, ADVANCED_GHOST).doubleFrom(3));
		addWave(create(this, 1, GHOST));
		addWave(create(this, GHOST).loop());
		addWave(create(this, 1, ADVANCED_GHOST).doubleFrom(2));
		addWave(create(this, 7, GHOST));
		addWave(create(this, 1, ADVANCED_GHOST));
		addWave(create(this, 7, CLOWN));
		addWave(create(this, 8, GHOST));
		addWave(create(this, 1, ADVANCED_GHOST).doubleFrom(3));
		addWave(create(this, 7, ADVANCED_GHOST));
		addWave(create(this, 1, CLOWN));
		addWave(create(this, 7, CLOWN));
		addWave(create(this, 1, ADVANCED_GHOST).doubleFrom(2));
	}

	@Override
	public void onComplete(GameScreen screen) {
		getWorld().getPlayer().setMap(true);
		super.onComplete(screen);
	}
	
	@Override
	public void update(float delta, GameScreen screen) {
		super.update(delta, screen);
		// The test is > 0, so showSpeedWave runs on the first update after world time passes zero,
		// and the flag stops it from running again.
		if (!speedWaveShown && getWorld().getTime() > 0) {
			speedWaveShown = true;
			showSpeedWave();
		}
	}

	@Override
	public String getMusicPath() {
		return "data/music/march.mp3";
	}

	@Override
	public float getSpeedScale() {
		return 1.6f;
	}

	@Override
	public String getLevelId() {
		return "5";
	}

	@Override
	public boolean hasGenerator() {
		return true;
	}

	@Override
	protected void setupActors(g group, c content) {
		ac mapIntro = Assets.skin.styledLabel("l2", "You found the Park Map!", "default");
		group.b(mapIntro);
		mapIntro.j_2 = 220;
		mapIntro.k = 310;

		// The MapAssets is created only on the first call, so a repeated setupActors reuses it and
		// dispose has one instance to release.
		if (mapAssets == null) {
			mapAssets = new MapAssets();
		}
		f image = new f("map", mapAssets.map);
		// Scales the map to 15% in both axes, and adds it to content rather than group.
		image.p = 0.15f;
		image.q_2 = 0.15f;
		content.b(image);
		image.j_2 = 160;
		image.k = 20;

		ac mapInfoBody = Assets.skin.styledLabel("l2", "Use this to explore other parts of the park.", "default15");
		group.b(mapInfoBody);
		// Uses the same centring arithmetic as the other panels: a group l_2 of 800 and a c() of
		// 400 give 200.
		mapInfoBody.j_2 = group.l_2/2 - mapInfoBody.c()/2;
		// Placed relative to the intro label: with its k of 310 and a d() of 30, this gives 310 -
		// 30 - 20 = 260.
		mapInfoBody.k = mapIntro.k - mapIntro.d() - 20;
	}

	@Override
	protected boolean opensParkMapNext() {
		return true;
	}

	@Override
	public void dispose() {
		super.dispose();
		// mapAssets stays null if setupActors never ran, so this guard skips disposal in that
		// case; super.dispose has already run.
		if (mapAssets != null) {
			mapAssets.dispose();
		}
	}

}
