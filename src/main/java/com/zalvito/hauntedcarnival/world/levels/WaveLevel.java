/*
 * Defines level "5" as a fixed script of monster waves on the carousel background, with a one-line
 * intro label. createWaves hands each wave to addWave in the order written, building it with
 * MonsterSpawn.create and, on some waves, doubleFrom or loop; setupActors places the label in the
 * given group. No field or run-time state is kept here.
 */
package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.world.monsters.MonsterType;

public class WaveLevel extends CarouselBackground
		{

	@Override
	protected void setupActors(com.badlogic.gdx.a.a.b.g group, com.badlogic.gdx.a.a.a.a.c content)
	{
		// Centred on the group by subtracting half the label's width from half the group's
		// width.
		com.badlogic.gdx.a.a.a.ac lbl = Assets.skin.label("label", "Whats that thumping noise?");
		group.b(lbl);
		lbl.j_2 = group.l_2 / 2 - lbl.c() / 2;
		lbl.k = 290;
	}

	@Override
	public String getLevelId()
	{
		// Returned as a string; the boss level alongside it returns "6".
		return "5";
	}

	@Override
	public void createWaves()
	{
		// The number in each call is passed to MonsterSpawn.create; where a wave also has
		// doubleFrom, that value is set on the same wave.
		this.addWave(MonsterSpawn.create(this, 5, MonsterType.GHOST));

		// GHOST appears only in the first three waves and in the sixth; every later wave uses
		// other types. At 30, this wave also has the largest value in the list.
		this.addWave(MonsterSpawn.create(this, 30, MonsterType.GHOST));

		this.addWave(MonsterSpawn.create(this, 25, MonsterType.GHOST));

		// The first ADVANCED_GHOST wave, which is the type used most often from here on.
		this.addWave(MonsterSpawn.create(this, 20, MonsterType.ADVANCED_GHOST));

		// doubleFrom takes only 2 or 3 anywhere in this list.
		this.addWave(MonsterSpawn.create(this, 15, MonsterType.ADVANCED_GHOST).doubleFrom(3));

		this.addWave(MonsterSpawn.create(this, 12, MonsterType.GHOST));

		this.addWave(MonsterSpawn.create(this, 8, MonsterType.CLOWN));

		// The first HORSEMAN wave.
		this.addWave(MonsterSpawn.create(this, 25, MonsterType.HORSEMAN));

		this.addWave(MonsterSpawn.create(this, 8, MonsterType.CLOWN));

		// The first BARKER wave.
		this.addWave(MonsterSpawn.create(this, 1, MonsterType.BARKER).doubleFrom(2));

		// The first HORSE wave.
		this.addWave(MonsterSpawn.create(this, 3, MonsterType.HORSE));

		this.addWave(MonsterSpawn.create(this, 2, MonsterType.CLOWN).doubleFrom(3));

		this.addWave(MonsterSpawn.create(this, 3, MonsterType.ADVANCED_GHOST));

		// An instant wave (no delay) that loops, unlike the create calls around it.
		this.addWave(MonsterSpawn.create(this, MonsterType.ADVANCED_GHOST).loop());

		this.addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
		this.addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN));
		this.addWave(MonsterSpawn.create(this, 3, MonsterType.ADVANCED_GHOST).doubleFrom(2));

		// The first CAR wave; every CAR wave in the list uses 1.
		this.addWave(MonsterSpawn.create(this, 1, MonsterType.CAR));
		this.addWave(MonsterSpawn.create(this, 6, MonsterType.CLOWN));
		this.addWave(MonsterSpawn.create(this, 1, MonsterType.BARKER));
		this.addWave(MonsterSpawn.create(this, 1, MonsterType.HORSEMAN));
		
		this.addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN).doubleFrom(3));
		this.addWave(MonsterSpawn.create(this, 4, MonsterType.HORSE));
		this.addWave(MonsterSpawn.create(this, 3, MonsterType.ADVANCED_GHOST).doubleFrom(2));
		
		this.addWave(MonsterSpawn.create(this, 3, MonsterType.CLOWN));
		this.addWave(MonsterSpawn.create(this, 15, MonsterType.CLOWN));
		this.addWave(MonsterSpawn.create(this, 10, MonsterType.ADVANCED_GHOST).doubleFrom(3));
		this.addWave(MonsterSpawn.create(this, 2, MonsterType.ADVANCED_GHOST));
		
		this.addWave(MonsterSpawn.create(this, 2, MonsterType.BARKER));
		this.addWave(MonsterSpawn.create(this, 10, MonsterType.ADVANCED_GHOST).doubleFrom(3));
		this.addWave(MonsterSpawn.create(this, 2, MonsterType.CLOWN));
		this.addWave(MonsterSpawn.create(this, 2, MonsterType.ADVANCED_GHOST));
		
		// Instant looping waves appear at several points in the list.
		this.addWave(MonsterSpawn.create(this, MonsterType.BARKER).loop());
		this.addWave(MonsterSpawn.create(this, 1, MonsterType.HORSEMAN).doubleFrom(2));
		this.addWave(MonsterSpawn.create(this, 1, MonsterType.CAR));
		this.addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
		this.addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN));
		this.addWave(MonsterSpawn.create(this, 9, MonsterType.ADVANCED_GHOST));
		// Several waves use 0 in create, often where a doubleFrom call follows.
		this.addWave(MonsterSpawn.create(this, 0, MonsterType.HORSE).doubleFrom(3));
		this.addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN));
		this.addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
		this.addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN));
		
		this.addWave(MonsterSpawn.create(this, 10, MonsterType.BARKER));
		this.addWave(MonsterSpawn.create(this, 0, MonsterType.HORSEMAN).doubleFrom(2));
		this.addWave(MonsterSpawn.create(this, 1, MonsterType.CAR));
		this.addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST).doubleFrom(3));
		this.addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN));
		
		this.addWave(MonsterSpawn.create(this, 15, MonsterType.ADVANCED_GHOST));
		this.addWave(MonsterSpawn.create(this, 3, MonsterType.CLOWN));
		this.addWave(MonsterSpawn.create(this, 2, MonsterType.ADVANCED_GHOST).doubleFrom(2));
		this.addWave(MonsterSpawn.create(this, 2, MonsterType.CLOWN));
		
		this.addWave(MonsterSpawn.create(this, 10, MonsterType.ADVANCED_GHOST).doubleFrom(3));
		this.addWave(MonsterSpawn.create(this, 2, MonsterType.CLOWN));
		this.addWave(MonsterSpawn.create(this, 2, MonsterType.HORSE));
		// The third and last looping wave; after it, only non-looping waves remain.
		this.addWave(MonsterSpawn.create(this, MonsterType.BARKER).loop());
		this.addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN));
		this.addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST).doubleFrom(2));
		this.addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN));
		this.addWave(MonsterSpawn.create(this, 2, MonsterType.HORSE));
		this.addWave(MonsterSpawn.create(this, 3, MonsterType.BARKER));
		this.addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN));
		this.addWave(MonsterSpawn.create(this, 8, MonsterType.HORSEMAN));
		this.addWave(MonsterSpawn.create(this, 0, MonsterType.BARKER).doubleFrom(3));
		this.addWave(MonsterSpawn.create(this, 1, MonsterType.CAR));
		this.addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN));
		this.addWave(MonsterSpawn.create(this, 3, MonsterType.ADVANCED_GHOST));
		this.addWave(MonsterSpawn.create(this, 3, MonsterType.BARKER));
		this.addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST).doubleFrom(2));
		this.addWave(MonsterSpawn.create(this, 7, MonsterType.HORSE));
		
		// The only wave given 0 without a following doubleFrom.
		this.addWave(MonsterSpawn.create(this, 0, MonsterType.ADVANCED_GHOST));
		this.addWave(MonsterSpawn.create(this, 1, MonsterType.HORSEMAN));
		this.addWave(MonsterSpawn.create(this, 1, MonsterType.CAR));
		this.addWave(MonsterSpawn.create(this, 3, MonsterType.CLOWN));
		this.addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN).doubleFrom(3));
		this.addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
		// The list ends on this BARKER wave of 3.
		this.addWave(MonsterSpawn.create(this, 3, MonsterType.BARKER));
	}

}
