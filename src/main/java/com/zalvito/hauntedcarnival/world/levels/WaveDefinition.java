package com.zalvito.hauntedcarnival.world.levels;

import java.util.Arrays;
import java.util.List;

/**
 * A wave number together with its list of monster spawns.
 */
final class WaveDefinition {
	int waveNumber;
	List<SpawnEntry> spawns;

	WaveDefinition(int waveNumber, SpawnEntry[] spawns) {
		this.waveNumber = waveNumber;
		// Arrays.asList gives a fixed-size list that writes through to the array passed in.
		this.spawns = Arrays.asList(spawns);
	}
}
