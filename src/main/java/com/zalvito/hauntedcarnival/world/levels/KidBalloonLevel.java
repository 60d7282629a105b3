/*
 * Defines the kid balloon level as a FairgroundBackground subclass. setupActors adds a title
 * label, the MonsterType.KID frame as an image and a longer second label to the group, and that
 * label's j_2 is derived from group.l_2 and its own c(). createWaves registers a fixed sequence of
 * MonsterSpawn waves through addWave, one call per wave in source order, with four loop() waves
 * spread through it. Only getLevelId, setupActors and createWaves are overridden, so every other
 * level setting is inherited.
 */
package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.world.monsters.MonsterType;
import com.badlogic.gdx.a.a.a.a.c;
import com.badlogic.gdx.a.a.a.ac;
import com.badlogic.gdx.a.a.b.f;
import com.badlogic.gdx.a.a.b.g;

/**
*  Kid Balloon Level
* 
*  Dont pop or they get angry!
* 
*/

public class KidBalloonLevel extends FairgroundBackground{

	/**
	 * CarouselLevel returns "6" and SpikeStripLevel "1", so each of the three shown levels has its
	 * own id.
	 */
	@Override
	public String getLevelId() {
		return "3";
	}

	/**
	 * Actors are added to group in the order title, image, second label, and here j_2 and k are
	 * set after group.b in every case.
	 */
	@Override
	protected void setupActors(g group, c content) {
		// Title
		ac label = Assets.skin.styledLabel("l2", "Ghost Kid loves his balloon.", "default");
		group.b(label);
		label.j_2 = 180;
		label.k = 280;
		
		// Ghost kid picture
		f kidImage = new f("barker", MonsterType.KID.getFrame());
		group.b(kidImage);
		kidImage.j_2 = 570;
		kidImage.k = 260;
		
		label = Assets.skin.styledLabel("l2", "Popping it will make him angry.  You won't like him when he's angry!", "default15");
		group.b(label);
		// j_2 is half of group.l_2 minus half of label.c(). For example, 800 and 600 give 100. This
		// longer text gives a larger label.c() and so a smaller j_2 than a short label would.
		label.j_2 = group.l_2 /2 - label.c()/2;
		label.k = 230;		
	}
	
	/**
	 * Calls only addWave; unlike CarouselLevel.createWaves it sets no time or count limit itself.
	 */
	@Override
	public void createWaves(){
		
		// The first eleven waves match the first eleven of SpikeStripLevel exactly; the twelfth
		// differs only in type, BARKER here and ADVANCED_GHOST there, both with 7 and
		// doubleFrom(3).
		addWave(MonsterSpawn.create(this, 5,  MonsterType.GHOST));	
		addWave(MonsterSpawn.create(this, 30, MonsterType.GHOST));
		addWave(MonsterSpawn.create(this, 25, MonsterType.GHOST));
		addWave(MonsterSpawn.create(this, 20, MonsterType.ADVANCED_GHOST));
		
		addWave(MonsterSpawn.create(this, 15, MonsterType.GHOST).doubleFrom(3));
		addWave(MonsterSpawn.create(this, 12, MonsterType.ADVANCED_GHOST));
		addWave(MonsterSpawn.create(this, 8, MonsterType.ADVANCED_GHOST));
		
		addWave(MonsterSpawn.create(this, 25, MonsterType.GHOST).doubleFrom(2));
		// This first CAR wave has no setTier call; of the eleven later CAR waves, seven chain
		// setTier(1) or setTier(2).
		addWave(MonsterSpawn.create(this, 8,  MonsterType.CAR));
		addWave(MonsterSpawn.create(this, 10, MonsterType.ADVANCED_GHOST));
		addWave(MonsterSpawn.create(this, 8, MonsterType.CLOWN));
		
		addWave(MonsterSpawn.create(this, 7, MonsterType.BARKER).doubleFrom(3));
		
		// Horde Begins!
		addWave(MonsterSpawn.create(this, MonsterType.ADVANCED_GHOST).loop());	
			
			addWave(MonsterSpawn.create(this, 1, MonsterType.GHOST));
			addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
			addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN).doubleFrom(2));
			addWave(MonsterSpawn.create(this, 6, MonsterType.UNICYCLE));
			
			addWave(MonsterSpawn.create(this, 1, MonsterType.CAR).setTier(1));
			addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
			addWave(MonsterSpawn.create(this, 1, MonsterType.BARKER).doubleFrom(3));
			addWave(MonsterSpawn.create(this, 15, MonsterType.GHOST));
			
			addWave(MonsterSpawn.create(this, 3, MonsterType.ADVANCED_GHOST));
			addWave(MonsterSpawn.create(this, 4, MonsterType.ADVANCED_GHOST).doubleFrom(2));
			addWave(MonsterSpawn.create(this, 3, MonsterType.CAR).setTier(1));
			addWave(MonsterSpawn.create(this, 10, MonsterType.UNICYCLE).doubleFrom(3));
			
			addWave(MonsterSpawn.create(this, 2, MonsterType.CLOWN));
			addWave(MonsterSpawn.create(this, 2, MonsterType.BARKER));
			addWave(MonsterSpawn.create(this, 10, MonsterType.ADVANCED_GHOST).doubleFrom(3));
			addWave(MonsterSpawn.create(this, 2, MonsterType.ADVANCED_GHOST));
			
			addWave(MonsterSpawn.create(this, 2, MonsterType.CAR).setTier(2));
			// Second loop() wave. The deeper indentation after it is layout only; Java runs these
			// addWave calls in plain source order like those above.
			addWave(MonsterSpawn.create(this, MonsterType.ADVANCED_GHOST).loop());	
				
				addWave(MonsterSpawn.create(this, 1, MonsterType.UNICYCLE));
				addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN).doubleFrom(2));
				addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
				addWave(MonsterSpawn.create(this, 1, MonsterType.GHOST));
				
				addWave(MonsterSpawn.create(this, 9, MonsterType.GHOST));
				addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
				addWave(MonsterSpawn.create(this, 1, MonsterType.BARKER));
				// Every 0 passed to create in this method is chained with doubleFrom, either 3 or
				// 2, as on this CLOWN wave.
				addWave(MonsterSpawn.create(this, 0, MonsterType.CLOWN).doubleFrom(3));
				
				addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));	
				addWave(MonsterSpawn.create(this, 10, MonsterType.CAR).setTier(1));			
				addWave(MonsterSpawn.create(this, 0, MonsterType.CLOWN).doubleFrom(2));
				addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
			
				addWave(MonsterSpawn.create(this, 1, MonsterType.BARKER));
				addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST).doubleFrom(3));
				addWave(MonsterSpawn.create(this, 15, MonsterType.GHOST));			
				addWave(MonsterSpawn.create(this, 3, MonsterType.UNICYCLE));			
				
				addWave(MonsterSpawn.create(this, 2, MonsterType.ADVANCED_GHOST).doubleFrom(2));
				addWave(MonsterSpawn.create(this, 2, MonsterType.GHOST));
				addWave(MonsterSpawn.create(this, 10, MonsterType.ADVANCED_GHOST).doubleFrom(3));			
				addWave(MonsterSpawn.create(this, 2, MonsterType.CLOWN));	
				addWave(MonsterSpawn.create(this, 2, MonsterType.CAR).setTier(2));
				// Third loop() wave, built on BARKER rather than ADVANCED_GHOST; lines indented
				// under it and lines that drop back a level run in the same order either way.
				addWave(MonsterSpawn.create(this,  MonsterType.BARKER).loop());
					// The seven waves under the next loop() repeat these seven, with BARKER 2 in
					// place of the fourth and UNICYCLE 1 in place of the sixth.
					addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
					addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN).doubleFrom(2));
					addWave(MonsterSpawn.create(this, 1, MonsterType.CAR));
					addWave(MonsterSpawn.create(this, 2, MonsterType.ADVANCED_GHOST));
					addWave(MonsterSpawn.create(this, 3, MonsterType.GHOST));
					addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
					addWave(MonsterSpawn.create(this, 8, MonsterType.CLOWN));	
				addWave(MonsterSpawn.create(this, 0, MonsterType.UNICYCLE).doubleFrom(3));
				addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
				addWave(MonsterSpawn.create(this,1, MonsterType.GHOST));
				addWave(MonsterSpawn.create(this,1, MonsterType.CAR).setTier(1));
					addWave(MonsterSpawn.create(this, 3, MonsterType.CLOWN));
					addWave(MonsterSpawn.create(this, 3, MonsterType.ADVANCED_GHOST));
					addWave(MonsterSpawn.create(this,1, MonsterType.BARKER));
				addWave(MonsterSpawn.create(this, 7, MonsterType.GHOST));
				addWave(MonsterSpawn.create(this, 0, MonsterType.UNICYCLE).doubleFrom(2));
				addWave(MonsterSpawn.create(this, 1, MonsterType.CAR));
				addWave(MonsterSpawn.create(this,3, MonsterType.ADVANCED_GHOST));
					addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST).doubleFrom(3));
					addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN));
					addWave(MonsterSpawn.create(this,3, MonsterType.BARKER));
				// Fourth and last loop() wave; 21 addWave calls follow it and close the method.
				addWave(MonsterSpawn.create(this,  MonsterType.ADVANCED_GHOST).loop());
					addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
					addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN).doubleFrom(2));
					addWave(MonsterSpawn.create(this, 1, MonsterType.CAR));
					addWave(MonsterSpawn.create(this, 2, MonsterType.BARKER));
					addWave(MonsterSpawn.create(this, 3, MonsterType.GHOST));
					addWave(MonsterSpawn.create(this, 1, MonsterType.UNICYCLE));
					addWave(MonsterSpawn.create(this, 8, MonsterType.CLOWN));	
				addWave(MonsterSpawn.create(this, 0, MonsterType.ADVANCED_GHOST).doubleFrom(3));
				addWave(MonsterSpawn.create(this, 1, MonsterType.BARKER));
				addWave(MonsterSpawn.create(this,1, MonsterType.GHOST));
				addWave(MonsterSpawn.create(this,1, MonsterType.CAR).setTier(1));
					addWave(MonsterSpawn.create(this, 3, MonsterType.CLOWN));
					addWave(MonsterSpawn.create(this, 3, MonsterType.ADVANCED_GHOST));
					addWave(MonsterSpawn.create(this,1, MonsterType.UNICYCLE));
				addWave(MonsterSpawn.create(this, 7, MonsterType.GHOST));
				addWave(MonsterSpawn.create(this, 0, MonsterType.ADVANCED_GHOST).doubleFrom(2));
				addWave(MonsterSpawn.create(this, 1, MonsterType.CAR));
				addWave(MonsterSpawn.create(this,3, MonsterType.ADVANCED_GHOST));
					addWave(MonsterSpawn.create(this, 1, MonsterType.UNICYCLE).doubleFrom(3));
					addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN));
					// Last wave registered; a wave appended below it comes after all four loop()
					// waves.
					addWave(MonsterSpawn.create(this,3, MonsterType.BARKER));
		}
	
}
