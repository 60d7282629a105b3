/*
 * Pairs a monster type with a count and holds the ClownBossLevel passed in at construction; type
 * and count are package-visible.
 */
package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.world.monsters.MonsterType;

final class MonsterBagEntry {

	private ClownBossLevel owner;
	MonsterType monsterType;
	int count;

	MonsterBagEntry(ClownBossLevel owner, MonsterType monsterType, int count) {
		this.owner = owner;
		this.monsterType = monsterType;
		this.count = count;
	}
}
