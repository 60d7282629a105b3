/*
 * Defines level "3", which extends SkyBackground. Its waves use only GHOST and ADVANCED_GHOST
 * spawns, and its intro panel shows a clown image between two text labels. createWaves registers
 * the waves through addWave in the order they are written. Each wave is built by
 * MonsterSpawn.create with this level as owner, and some have pin, doubleFrom or loop chained on.
 * setupActors adds the labels and the image to the given group and assigns their j_2 and k values.
 * Some of those values come from another actor's c(), so the layout follows the text.
 */
package com.zalvito.hauntedcarnival.world.levels;

import static com.zalvito.hauntedcarnival.world.levels.MonsterSpawn.create;
import static com.zalvito.hauntedcarnival.world.monsters.MonsterType.ADVANCED_GHOST;
import static com.zalvito.hauntedcarnival.world.monsters.MonsterType.GHOST;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.world.monsters.MonsterType;
import com.badlogic.gdx.a.a.a.ac;
import com.badlogic.gdx.a.a.a.a.c;
import com.badlogic.gdx.a.a.b.f;
import com.badlogic.gdx.a.a.b.g;

public class ClownIntroLevel extends SkyBackground {

	/**
	 * Registers 50 waves, one addWave call each, in the order written, so moving a line changes
	 * where that wave falls in the sequence.
	 */
	@Override
	public void createWaves() {
		addWave(create(this, 5, GHOST).pin());
		addWave(create(this, 35, GHOST));
		addWave(create(this, 25, GHOST));
		addWave(create(this, 20, GHOST));
		addWave(create(this, 15, GHOST));
		addWave(create(this, 8, ADVANCED_GHOST));
		addWave(create(this, 5, GHOST).doubleFrom(3));
		addWave(create(this, 12, GHOST));
		addWave(create(this, 8, GHOST));
		addWave(create(this, 5, ADVANCED_GHOST));
		addWave(create(this, 8, GHOST).doubleFrom(2));
		addWave(create(this, 8, GHOST));
		addWave(create(this, 8, GHOST));
		addWave(create(this, 8, ADVANCED_GHOST).doubleFrom(3));
		// This is the first of two loop() waves, built with the create overload that takes no
		// number; the second, for ADVANCED_GHOST, comes later in the list.
		addWave(create(this, GHOST).loop());
		addWave(create(this, 5, ADVANCED_GHOST));
		addWave(create(this, 1, GHOST).doubleFrom(2));
		addWave(create(this, 5, ADVANCED_GHOST));
		addWave(create(this, 1, GHOST));
		addWave(create(this, 5, GHOST));
		addWave(create(this, 1, ADVANCED_GHOST));
		addWave(create(this, 1, GHOST).doubleFrom(3));
		addWave(create(this, 1, GHOST));
		addWave(create(this, 10, ADVANCED_GHOST));
		addWave(create(this, 6, GHOST));
		addWave(create(this, 8, GHOST).doubleFrom(2));
		addWave(create(this, 9, ADVANCED_GHOST));
		addWave(create(this, 15, GHOST));
		addWave(create(this, 2, ADVANCED_GHOST).doubleFrom(3));
		addWave(create(this, 8, GHOST));
		addWave(create(this, 12, ADVANCED_GHOST));
		addWave(create(this, 8, GHOST).doubleFrom(2));
		addWave(create(this, 9, ADVANCED_GHOST));
		addWave(create(this, 10, ADVANCED_GHOST));
		addWave(create(this, 4, GHOST));
		addWave(create(this, ADVANCED_GHOST).loop());
		addWave(create(this, 1, GHOST));
		addWave(create(this, 1, ADVANCED_GHOST).doubleFrom(3));
		addWave(create(this, 1, GHOST));
		addWave(create(this, 1, ADVANCED_GHOST));
		addWave(create(this, 5, ADVANCED_GHOST));
		// The value 0 is passed to create here and again a few lines down, and it reaches
		// MonsterSpawn unchanged.
		addWave(create(this, 0, ADVANCED_GHOST));
		addWave(create(this, 1, GHOST).doubleFrom(2));
		addWave(create(this, 1, ADVANCED_GHOST));
		addWave(create(this, 1, GHOST));
		addWave(create(this, 5, GHOST).doubleFrom(3));
		addWave(create(this, 0, ADVANCED_GHOST));
		addWave(create(this, 1, ADVANCED_GHOST));
		addWave(create(this, 1, GHOST).doubleFrom(2));
		addWave(create(this, 1, ADVANCED_GHOST));
	}
	@Override
	public String getLevelId() {
		// The id is the string "3"; the other levels use "1", "2", "4" and "5".
		return "3";
	}

	/**
	 * Each actor is added to group with b() before its j_2 and k are assigned, and later values
	 * read c() from actors already placed.
	 */
	@Override
	protected void setupActors(g group, c content) {
		ac clownIntro = Assets.skin.styledLabel("l2", "This guy was born (and died) bad:", "default");
		group.b(clownIntro);
		clownIntro.j_2 = 120;
		clownIntro.k = 280;

		f clown = new f("img", MonsterType.CLOWN.getFrame());
		group.b(clown);
		// Offsets the clown image from the label by the label's c() value; with the label's j_2 of
		// 120 and a c() of 200, this gives 320.
		clown.j_2 = 120 + clownIntro.c();
		clown.k = 230;

		ac clownDescription = Assets.skin.styledLabel("l2", "Yes, you saw correctly. An evil undead clown.  Even tougher!", "default15");
		group.b(clownDescription);
		// Centred across the group's width. The value is recomputed from the label's width, so a change
		// to the text keeps it centred.
		clownDescription.j_2 = group.l_2/2 - clownDescription.c()/2;
		clownDescription.k = 210;
	}
}
