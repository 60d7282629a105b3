package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.world.monsters.MonsterType;

/**
 * A monster type and how many of it to spawn.
 */
final class SpawnEntry {
	MonsterType type;
	int count;

	SpawnEntry(MonsterType type, int count) {
		this.type = type;
		this.count = count;
	}
}
