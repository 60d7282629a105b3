/*
 * Defines level "4", a house-background level whose completion dialog shows a one-line Speed Wave
 * warning and whose createWaves queues 41 monster waves. Unlike ParkTicketLevel, it keeps the
 * inherited update, music, speed scale and completion behaviour, and its createWaves sets no time
 * or count limit.
 */
package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.Assets;

import static com.zalvito.hauntedcarnival.world.monsters.MonsterType.ADVANCED_GHOST;
import static com.zalvito.hauntedcarnival.world.monsters.MonsterType.CLOWN;
import static com.zalvito.hauntedcarnival.world.monsters.MonsterType.GHOST;
import static com.zalvito.hauntedcarnival.world.monsters.MonsterType.UNICYCLE;

public class SpeedWaveLevel4 extends HouseBackground {
	/**
	 * The id is the constant string "4"; ParkTicketLevel returns "5".
	 */
	@Override public final String getLevelId() { return "4"; }

	@Override
	protected final void setupActors(com.badlogic.gdx.a.a.b.g group, com.badlogic.gdx.a.a.a.a.c content) {
		// Calls skin.label with no style name, whereas ParkTicketLevel passes explicit style names
		// to styledLabel.
		com.badlogic.gdx.a.a.a.ac label = Assets.skin.label("label", "Prepare yourself for Speed Wave.");
		group.b(label);
		// Centres the label horizontally: half the group width minus half the label's own width.
		label.j_2 = group.l_2/2 - label.c()/2;
		// Placed at a fixed height, in the same units as the group width used for centring.
		label.k = 290;
	}

	@Override
	public final void createWaves() {
		// Waves are added in the listed order, 41 in total across nine groups; the first five pass
		// 5, 30, 25, 20 and 15 as the float.
		addWave(MonsterSpawn.create(
				this, 5.0f, GHOST));
		addWave(MonsterSpawn.create(
				this, 30.0f, GHOST));
		addWave(MonsterSpawn.create(
				this, 25.0f, GHOST));
		addWave(MonsterSpawn.create(
				this, 20.0f, ADVANCED_GHOST));
		// doubleFrom is chained onto only some waves, with values 2 or 3 in this level.
		addWave(MonsterSpawn.create(
				this, 15.0f, GHOST).doubleFrom(3));

		// This second group brings in the first CLOWN wave, at 8.0.
		addWave(MonsterSpawn.create(
				this, 12.0f, GHOST));
		addWave(MonsterSpawn.create(
				this, 8.0f, CLOWN));
		addWave(MonsterSpawn.create(
				this, 25.0f, GHOST).doubleFrom(2));
		addWave(MonsterSpawn.create(
				this, 5.0f, ADVANCED_GHOST));
		addWave(MonsterSpawn.create(
				this, 3.0f, GHOST));

		addWave(MonsterSpawn.create(
				this, 5.0f, GHOST));
		addWave(MonsterSpawn.create(
				this, 4.0f, ADVANCED_GHOST).doubleFrom(3));
		// The first of two float-less loop() waves: GHOST here, and CLOWN at the end of the sixth
		// group.
		addWave(MonsterSpawn.create(
				this, GHOST).loop());

		addWave(MonsterSpawn.create(
				this, 1.0f, UNICYCLE));
		addWave(MonsterSpawn.create(
				this, 1.0f, ADVANCED_GHOST));
		addWave(MonsterSpawn.create(
				this, 1.0f, GHOST).doubleFrom(2));
		addWave(MonsterSpawn.create(
				this, 6.0f, ADVANCED_GHOST));
		addWave(MonsterSpawn.create(
				this, 1.0f, GHOST));

		addWave(MonsterSpawn.create(
				this, 1.0f, GHOST));
		addWave(MonsterSpawn.create(
				this, 1.0f, ADVANCED_GHOST).doubleFrom(3));
		addWave(MonsterSpawn.create(
				this, 15.0f, GHOST));
		addWave(MonsterSpawn.create(
				this, 6.0f, ADVANCED_GHOST));
		addWave(MonsterSpawn.create(
				this, 7.0f, GHOST).doubleFrom(2));

		addWave(MonsterSpawn.create(
				this, 8.0f, UNICYCLE));
		addWave(MonsterSpawn.create(
				this, 10.0f, ADVANCED_GHOST).doubleFrom(3));
		addWave(MonsterSpawn.create(
				this, 4.0f, GHOST));
		addWave(MonsterSpawn.create(
				this, CLOWN).loop());

		addWave(MonsterSpawn.create(
				this, 1.0f, ADVANCED_GHOST));
		addWave(MonsterSpawn.create(
				this, 1.0f, GHOST).doubleFrom(2));
		addWave(MonsterSpawn.create(
				this, 1.0f, GHOST));
		addWave(MonsterSpawn.create(
				this, 1.0f, UNICYCLE));
		addWave(MonsterSpawn.create(
				this, 9.0f, GHOST));

		// A zero float chained with doubleFrom(3); 0.0 comes back on the GHOST wave that opens the
		// last group.
		addWave(MonsterSpawn.create(
				this, 0.0f, CLOWN).doubleFrom(3));
		addWave(MonsterSpawn.create(
				this, 1.0f, ADVANCED_GHOST));
		addWave(MonsterSpawn.create(
				this, 1.0f, GHOST));
		addWave(MonsterSpawn.create(
				this, 1.0f, ADVANCED_GHOST));
		addWave(MonsterSpawn.create(
				this, 10.0f, CLOWN));

		addWave(MonsterSpawn.create(
				this, 0.0f, GHOST).doubleFrom(2));
		addWave(MonsterSpawn.create(
				this, 1.0f, UNICYCLE));
		addWave(MonsterSpawn.create(
				this, 1.0f, ADVANCED_GHOST).doubleFrom(3));
		// The list ends on a plain 1.0 GHOST wave, with neither loop() nor doubleFrom.
		addWave(MonsterSpawn.create(
				this, 1.0f, GHOST));
	}
}
