package com.zalvito.hauntedcarnival.world.levels;

import java.util.Arrays;
import java.util.List;

/**
 * The level a mix of monster types is used from, with the chance of each type.
 */
final class WaveDefinition {
	int startLevel;
	List<SpawnEntry> spawns;

	WaveDefinition(int startLevel, SpawnEntry[] spawns) {
		this.startLevel = startLevel;
		// Arrays.asList gives a fixed-size list that writes through to the array passed in.
		this.spawns = Arrays.asList(spawns);
	}
}
