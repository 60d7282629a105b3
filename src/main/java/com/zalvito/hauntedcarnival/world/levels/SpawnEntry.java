package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.world.monsters.MonsterType;

/**
 * A monster type and its chance, in percent, of being picked.
 */
final class SpawnEntry {
	MonsterType type;
	int chance;

	SpawnEntry(MonsterType type, int chance) {
		this.type = type;
		this.chance = chance;
	}
}
