/*
 * Defines level "4", a sky level whose 50 waves mix GHOST and CLOWN spawns and whose intro panel
 * shows one centred label. createWaves adds each wave in order through addWave. Many waves have
 * doubleFrom(2) or doubleFrom(3) chained on, and three use loop(), the last of them for CLOWN.
 * setupActors uses the plain label style with a single line of text.
 */
package com.zalvito.hauntedcarnival.world.levels;

import static com.zalvito.hauntedcarnival.world.levels.MonsterSpawn.create;
import static com.zalvito.hauntedcarnival.world.monsters.MonsterType.CLOWN;
import static com.zalvito.hauntedcarnival.world.monsters.MonsterType.GHOST;

import com.zalvito.hauntedcarnival.Assets;
import com.badlogic.gdx.a.a.a.ac;
import com.badlogic.gdx.a.a.a.a.c;
import com.badlogic.gdx.a.a.b.g;

public class SpeedWaveLevel extends SkyBackground {

	@Override
	public void createWaves() {
		// Unlike levels "2" and "3", the first wave here is not pinned.
		addWave(create(this, 5, GHOST));
		addWave(create(this, 35, GHOST));
		addWave(create(this, 25, GHOST));
		addWave(create(this, 20, GHOST));
		addWave(create(this, 15, GHOST));
		addWave(create(this, 5, GHOST).doubleFrom(2));
		addWave(create(this, 25, CLOWN).doubleFrom(3));
		// This is the first loop() wave, built with the create overload that takes no number; two
		// more follow, one for GHOST and one for CLOWN.
		addWave(create(this, GHOST).loop());
		addWave(create(this, 5, GHOST).doubleFrom(2));
		addWave(create(this, 1, GHOST));
		addWave(create(this, 5, CLOWN).doubleFrom(3));
		addWave(create(this, 1, GHOST));
		addWave(create(this, 1, GHOST));
		addWave(create(this, 15, GHOST));
		addWave(create(this, 8, CLOWN));
		addWave(create(this, 5, GHOST).doubleFrom(2));
		addWave(create(this, 7, GHOST));
		addWave(create(this, 9, GHOST));
		addWave(create(this, 4, GHOST));
		addWave(create(this, 7, GHOST));
		addWave(create(this, 8, CLOWN).doubleFrom(3));
		addWave(create(this, GHOST).loop());
		addWave(create(this, 1, GHOST).doubleFrom(2));
		addWave(create(this, 3, CLOWN));
		addWave(create(this, 1, GHOST));
		addWave(create(this, 1, GHOST));
		addWave(create(this, 1, GHOST));
		addWave(create(this, 1, CLOWN).doubleFrom(3));
		addWave(create(this, 20, CLOWN));
		// The fractional .1f is passed to create unchanged, as in level "2".
		addWave(create(this, .1f, GHOST));
		addWave(create(this, 5, GHOST).doubleFrom(2));
		addWave(create(this, 8, GHOST));
		addWave(create(this, 5, GHOST));
		addWave(create(this, 5, CLOWN).doubleFrom(3));
		addWave(create(this, 8, GHOST));
		// This is the only loop() wave of CLOWN type in this list; the two earlier loop() waves
		// use GHOST.
		addWave(create(this, CLOWN).loop());
		addWave(create(this, 1, GHOST).doubleFrom(2));
		addWave(create(this, 1, CLOWN));
		addWave(create(this, 1, GHOST));
		addWave(create(this, 1, CLOWN).doubleFrom(3));
		addWave(create(this, 6, GHOST));
		addWave(create(this, 1, CLOWN));
		addWave(create(this, 1, GHOST).doubleFrom(2));
		addWave(create(this, 1, CLOWN));
		addWave(create(this, 1, GHOST));
		addWave(create(this, 7, GHOST));
		addWave(create(this, 1, CLOWN));
		addWave(create(this, 3, GHOST).doubleFrom(3));
		addWave(create(this, 1, CLOWN));
		addWave(create(this, 1, GHOST));
	}

	@Override
	public String getLevelId() {
		return "4";
	}

	@Override
	protected void setupActors(g group, c content) {
		ac speedWaveLabel = Assets.skin.label("label", "Prepare yourself for Speed Wave.");
		group.b(speedWaveLabel);
		// The single header is centred across the group's width and uses the plain "label" style rather
		// than the "l2" styles of the other levels.
		speedWaveLabel.j_2 = group.l_2/2 - speedWaveLabel.c()/2;
		// The k value is a fixed 290, while j_2 above is recomputed from the label's c() each time
		// the panel is built.
		speedWaveLabel.k = 290;
	}

}
