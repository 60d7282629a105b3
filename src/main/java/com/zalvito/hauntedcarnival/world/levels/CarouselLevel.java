/*
 * Defines the carousel level as a FairgroundBackground subclass made only of overrides and holding
 * no fields. setupActors adds a title label, a horse image and a second label to the group passed
 * in, in that order. createWaves first raises the world's time and count limits, then registers a
 * fixed sequence of MonsterSpawn waves with addWave, one call per wave in source order, passing
 * this level to every create call. The remaining overrides each return a constant.
 */
package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.world.monsters.MonsterType;
import com.badlogic.gdx.a.a.a.a.c;
import com.badlogic.gdx.a.a.a.ac;
import com.badlogic.gdx.a.a.b.f;
import com.badlogic.gdx.a.a.b.g;

/**
*  Carousel Level
* 
*  Ohh, look at the merry go round, nice horses, oh no, they come to life!
* 
*/

public class CarouselLevel extends FairgroundBackground{

	/**
	 * This level overrides opensParkMapNext to return true, unlike SpikeStripLevel and
	 * KidBalloonLevel, which keep whatever FairgroundBackground returns.
	 */
	@Override
	protected boolean opensParkMapNext(){
		return true;
	}

	@Override
	protected void setupActors(g group, c content) {
		// Title
		ac label = Assets.skin.styledLabel("l2", "Everyone Loves the Carousel!", "default");
		group.b(label);
		label.j_2 = 200;
		label.k = 280;
		
		// Horse picture
		f horseImage = new f("car", MonsterType.HORSE.getFrame());
		group.b(horseImage);
		// p and q_2 both get 0.7f; the image in KidBalloonLevel sets neither and keeps the values
		// it has after construction.
		horseImage.p = 0.7f;
		horseImage.q_2 = 0.7f;
		horseImage.j_2 = 570;
		horseImage.k = 240;
		
		
		// This label is positioned before it is passed to group.b, the reverse of the title label
		// above.
		label = Assets.skin.styledLabel("l2", "But maybe not when the horses come to life and attack!", "default15");
		// The label.c() value is read before group.b is called for this label. For example, a group.l_2
		// of 800 and a label.c() of 500 give 400 - 250 = 150.
		label.j_2 = group.l_2 /2 - label.c()/2;
		label.k = 230;
		group.b(label);
	}

	@Override
	public String getLevelId() {
		// A String id; the three levels shown return "6", "3" and "1".
		return "6"; 
	}

	@Override
	public boolean hasGenerator() {
		// KidBalloonLevel does not override hasGenerator, so it keeps the inherited result instead
		// of this constant true.
		return true;
	}

	@Override
	public float getSpeedScale(){
		// A constant; neither of the other two levels shown overrides getSpeedScale.
		return 1.60f;
	}
	
	@Override
	public void createWaves() {
		// Both limits are set before the first addWave call, to the largest values float and int
		// can hold; KidBalloonLevel.createWaves sets neither.
		getWorld().setTimeLimit(Float.MAX_VALUE);
		getWorld().setCountLimit(Integer.MAX_VALUE);

			addWave(MonsterSpawn.create(this, 1, MonsterType.GHOST));
			addWave(MonsterSpawn.create(this, 1, MonsterType.GHOST));
			addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
			// doubleFrom only ever receives 2 or 3 in the three levels shown.
			addWave(MonsterSpawn.create(this, 15, MonsterType.GHOST).doubleFrom(3));
			
			addWave(MonsterSpawn.create(this, 5, MonsterType.CLOWN));
			addWave(MonsterSpawn.create(this, 5, MonsterType.KID));
			addWave(MonsterSpawn.create(this, 5, MonsterType.ADVANCED_GHOST));
			addWave(MonsterSpawn.create(this, 8, MonsterType.GHOST).doubleFrom(2));
			
			addWave(MonsterSpawn.create(this, 10, MonsterType.CAR));
			addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN));
			addWave(MonsterSpawn.create(this, 5, MonsterType.BARKER));
			addWave(MonsterSpawn.create(this, 5, MonsterType.BEAR));

			addWave(MonsterSpawn.create(this, 5, MonsterType.GHOST));
			addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST).doubleFrom(3));
			// The first loop() wave, and the first create call without a number; that form is used
			// only for loop() waves. The extra indentation below is layout only: these addWave
			// calls run in plain source order like the rest.
			addWave(MonsterSpawn.create(this, MonsterType.ADVANCED_GHOST).loop());	
				
				addWave(MonsterSpawn.create(this, 1, MonsterType.UNICYCLE));
				addWave(MonsterSpawn.create(this, 5, MonsterType.BEAR));
				addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));			
				addWave(MonsterSpawn.create(this, 5, MonsterType.KID));
				
				addWave(MonsterSpawn.create(this, 1, MonsterType.GHOST).doubleFrom(2));
				addWave(MonsterSpawn.create(this, 6, MonsterType.ADVANCED_GHOST));
				addWave(MonsterSpawn.create(this, 5, MonsterType.BARKER));
				addWave(MonsterSpawn.create(this, 1, MonsterType.GHOST));
							
				addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN));
				addWave(MonsterSpawn.create(this, 5, MonsterType.BEAR));
				addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST).doubleFrom(3));			
				// setTier is chained only onto CAR waves in this level: 1 here and at the next CAR
				// wave, 2 at the last one.
				addWave(MonsterSpawn.create(this, 6, MonsterType.CAR).setTier(1));
				
				addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
				addWave(MonsterSpawn.create(this, 1, MonsterType.GHOST));
				addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST).doubleFrom(2));	
				addWave(MonsterSpawn.create(this, 6, MonsterType.GHOST));
				
			addWave(MonsterSpawn.create(this, 5, MonsterType.KID));
			addWave(MonsterSpawn.create(this, 5, MonsterType.BEAR));
			addWave(MonsterSpawn.create(this, 2, MonsterType.ADVANCED_GHOST));			
			addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN));
			addWave(MonsterSpawn.create(this, 1, MonsterType.UNICYCLE).doubleFrom(3));			
			addWave(MonsterSpawn.create(this, 3, MonsterType.CAR).setTier(1));
			
			// 0.1f shows that the first argument of create takes fractional values as well as
			// whole ones.
			addWave(MonsterSpawn.create(this, 0.1f, MonsterType.GHOST));
			addWave(MonsterSpawn.create(this, 3, MonsterType.CLOWN));
			addWave(MonsterSpawn.create(this, 0.1f, MonsterType.ADVANCED_GHOST).doubleFrom(2));
			addWave(MonsterSpawn.create(this, 5, MonsterType.BARKER));
			
			addWave(MonsterSpawn.create(this, 5, MonsterType.BEAR));
			addWave(MonsterSpawn.create(this, 3, MonsterType.ADVANCED_GHOST));
			addWave(MonsterSpawn.create(this, 0.1f, MonsterType.GHOST));
			addWave(MonsterSpawn.create(this, 3, MonsterType.ADVANCED_GHOST).doubleFrom(3));

			addWave(MonsterSpawn.create(this, 0.1f, MonsterType.CLOWN));			
			addWave(MonsterSpawn.create(this, 5, MonsterType.KID));
			addWave(MonsterSpawn.create(this, 5, MonsterType.BEAR));
			// Second and last loop() wave, built on CLOWN; 24 addWave calls follow it.
			addWave(MonsterSpawn.create(this,  MonsterType.CLOWN).loop());
				
				addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
				addWave(MonsterSpawn.create(this, 1, MonsterType.GHOST).doubleFrom(2));				
				addWave(MonsterSpawn.create(this, 1, MonsterType.BARKER));	
				
				addWave(MonsterSpawn.create(this, 1, MonsterType.UNICYCLE));
				addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST).doubleFrom(3));	
				addWave(MonsterSpawn.create(this, 1, MonsterType.BEAR));
				addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
				
				addWave(MonsterSpawn.create(this, 1, MonsterType.CAR).setTier(2));
				addWave(MonsterSpawn.create(this, 3, MonsterType.GHOST).doubleFrom(2));				
				// Three CLOWN waves after the second loop() pass 0 as the first argument with no
				// doubleFrom, unlike every 0 in KidBalloonLevel.
				addWave(MonsterSpawn.create(this, 0, MonsterType.CLOWN));			
				addWave(MonsterSpawn.create(this, 1, MonsterType.UNICYCLE).doubleFrom(3));	
				
				addWave(MonsterSpawn.create(this, 1, MonsterType.KID));
				addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
				addWave(MonsterSpawn.create(this, 3, MonsterType.ADVANCED_GHOST));
				addWave(MonsterSpawn.create(this, 0, MonsterType.CLOWN));
				
				addWave(MonsterSpawn.create(this, 1, MonsterType.GHOST).doubleFrom(2));				
				addWave(MonsterSpawn.create(this, 1, MonsterType.BEAR));
				addWave(MonsterSpawn.create(this, 1, MonsterType.BARKER));
				addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
				
				addWave(MonsterSpawn.create(this, 4, MonsterType.ADVANCED_GHOST));
				addWave(MonsterSpawn.create(this, 0, MonsterType.CLOWN));			
				addWave(MonsterSpawn.create(this, 1, MonsterType.UNICYCLE).doubleFrom(3));
				addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
				
				// Last wave registered; a wave added below it comes after every other wave in this
				// method.
				addWave(MonsterSpawn.create(this, 1, MonsterType.GHOST));
		}
	
	@Override
	public String getMusicPath(){
		// KidBalloonLevel does not override getMusicPath.
		return "data/music/march.mp3";
	}
}
