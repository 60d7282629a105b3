package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.world.items.ItemType;
import com.zalvito.hauntedcarnival.world.monsters.MonsterType;
import com.badlogic.gdx.a.a.a.a.c;
import com.badlogic.gdx.a.a.a.ac;
import com.badlogic.gdx.a.a.b.f;
import com.badlogic.gdx.a.a.b.g;

/**
*  Spike Strip Level
*  
*  Introduces the spike strip item.
* 
*/

public class SpikeStripLevel extends FairgroundBackground{

	/**
	 * The level id is returned as a string, not a number, so any code that compares ids has to
	 * compare strings.
	 */
	@Override
	public String getLevelId() {
		return "1";
	}

	@Override
	protected void setupActors(g group, c content) {
		// Title
		ac label = Assets.skin.styledLabel("l2", "Item Unlocked:  Spike Strip", "default");
		// The label is passed to group.b before j_2 and k are set. This is the reverse of the last
		// label in CarouselLevel, so mixing the two orders in one screen is already in use.
		group.b(label);
		label.j_2 = 180;
		label.k = 280;
		
		// Spike strip picture
		f spikeImage = new f("barker", ItemType.SPIKE.getButtonIcon());
		group.b(spikeImage);
		spikeImage.j_2 = 600;
		spikeImage.k = 280;
		
		label = Assets.skin.styledLabel("l2", "Spike strips will hurt ghosts, and STOP Bumper Cars!", "default15");
		group.b(label);
		// Here j_2 is half of group.l_2 minus half of label.c(). For example, 800 and 400 give 400 -
		// 200 = 200. This line reads label.c() after the label is created with its text and font,
		// so the value reflects the "default15" text.
		label.j_2 = group.l_2 /2 - label.c()/2;
		label.k = 230;		
	}
	
	@Override
	public void createWaves(){
		
		// Waves are registered in call order, so moving a line reorders the run. The numeric
		// argument is passed as given, and 5, 30 and 25 are not sorted.
		addWave(MonsterSpawn.create(this, 5,  MonsterType.GHOST));	
		addWave(MonsterSpawn.create(this, 30, MonsterType.GHOST));
		addWave(MonsterSpawn.create(this, 25, MonsterType.GHOST));
		addWave(MonsterSpawn.create(this, 20, MonsterType.ADVANCED_GHOST));
		
		// doubleFrom and setTier are chained on the value create returns, so they apply only to
		// the wave on that line.
		addWave(MonsterSpawn.create(this, 15, MonsterType.GHOST).doubleFrom(3));
		addWave(MonsterSpawn.create(this, 12, MonsterType.ADVANCED_GHOST));
		addWave(MonsterSpawn.create(this, 8, MonsterType.ADVANCED_GHOST));
		
		addWave(MonsterSpawn.create(this, 25, MonsterType.GHOST).doubleFrom(2));
		addWave(MonsterSpawn.create(this, 8,  MonsterType.CAR));
		addWave(MonsterSpawn.create(this, 10, MonsterType.ADVANCED_GHOST));
		addWave(MonsterSpawn.create(this, 8, MonsterType.CLOWN));
		
		addWave(MonsterSpawn.create(this, 7, MonsterType.ADVANCED_GHOST).doubleFrom(3));
		
		// Horde Begins!
		addWave(MonsterSpawn.create(this, MonsterType.ADVANCED_GHOST).loop());	
			
			// The deeper indent after the loop() wave is layout only. Java ignores it, so these
			// lines are plain addWave calls that follow in sequence.
			addWave(MonsterSpawn.create(this, 1, MonsterType.BEAR));
			addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
			addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN).doubleFrom(2));
			addWave(MonsterSpawn.create(this, 6, MonsterType.ADVANCED_GHOST));
			
			addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
			addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
			addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST).doubleFrom(3));
			addWave(MonsterSpawn.create(this, 15, MonsterType.CLOWN));
			
			addWave(MonsterSpawn.create(this, 3, MonsterType.ADVANCED_GHOST));
			addWave(MonsterSpawn.create(this, 4, MonsterType.ADVANCED_GHOST).doubleFrom(2));
			addWave(MonsterSpawn.create(this, 3, MonsterType.CAR).setTier(1));
			addWave(MonsterSpawn.create(this, 10, MonsterType.ADVANCED_GHOST).doubleFrom(3));
			
			addWave(MonsterSpawn.create(this, 2, MonsterType.CLOWN));
			addWave(MonsterSpawn.create(this, 2, MonsterType.ADVANCED_GHOST));
			addWave(MonsterSpawn.create(this, 10, MonsterType.ADVANCED_GHOST).doubleFrom(3));
			addWave(MonsterSpawn.create(this, 2, MonsterType.ADVANCED_GHOST));
			
			addWave(MonsterSpawn.create(this, 2, MonsterType.ADVANCED_GHOST));
			// This is the second create call without a numeric argument; the only other one in
			// this file is the first loop() wave.
			addWave(MonsterSpawn.create(this, MonsterType.ADVANCED_GHOST).loop());	
				
				addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
				addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN).doubleFrom(2));
				addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
				addWave(MonsterSpawn.create(this, 1, MonsterType.BEAR));
				
				addWave(MonsterSpawn.create(this, 9, MonsterType.CLOWN));
				addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
				addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
				// The numeric argument here is 0, and it is used again a few lines below. It is
				// the smallest value in this list, so any change to how create treats 0 affects
				// these waves.
				addWave(MonsterSpawn.create(this, 0, MonsterType.CLOWN).doubleFrom(3));
				
				addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));	
				addWave(MonsterSpawn.create(this, 10, MonsterType.CAR));			
				addWave(MonsterSpawn.create(this, 0, MonsterType.CLOWN).doubleFrom(2));
				addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
			
				addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST).doubleFrom(3));
				addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
				addWave(MonsterSpawn.create(this, 15, MonsterType.CLOWN));			
				addWave(MonsterSpawn.create(this, 3, MonsterType.ADVANCED_GHOST));
				
				addWave(MonsterSpawn.create(this, 2, MonsterType.ADVANCED_GHOST).doubleFrom(2));
				addWave(MonsterSpawn.create(this, 2, MonsterType.BEAR));
				addWave(MonsterSpawn.create(this, 10, MonsterType.ADVANCED_GHOST).doubleFrom(3));			
				addWave(MonsterSpawn.create(this, 2, MonsterType.CLOWN));	
				addWave(MonsterSpawn.create(this, 2, MonsterType.ADVANCED_GHOST));
		
		}
	
}
