/*
 * Level "4" shows an unlock notice for the ULTRA_COIL item, adding a heading, an f built from that
 * item's button icon and a description to the group passed in. createWaves hands a wave list to
 * addWave in the order written. The list tracks BalloonLevel's closely but puts KID waves in
 * several slots, including one looping KID wave. Completion and the next-level step are not
 * overridden, so they come from FairgroundBackground.
 */
package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.world.items.ItemType;
import com.zalvito.hauntedcarnival.world.monsters.MonsterType;
import com.badlogic.gdx.a.a.a.ac;
import com.badlogic.gdx.a.a.a.a.c;
import com.badlogic.gdx.a.a.b.f;
import com.badlogic.gdx.a.a.b.g;

public class UltraCoilLevel extends FairgroundBackground {
    
    @Override
	protected final void setupActors(final g group, final c content) {
		
		// Uses the "l2" name and "default" style, the same pair as BalloonLevel's label; the
		// description below uses "default15" instead.
		final ac title = Assets.skin.styledLabel("l2", "Item Unlocked:  Ultra Coil", "default");
		group.b(title);
		title.j_2 = 180f;
		title.k = 280f;
		
		// Built from the "barker" name and ULTRA_COIL's button icon, so the icon passed in comes
		// from the item type rather than from this class.
		final f coilImage = new f("barker", ItemType.ULTRA_COIL.getButtonIcon());
		group.b(coilImage);
		// Placed at x 600 to the right of the heading at x 180; both positions are fixed and do
		// not follow the group width.
		coilImage.j_2 = 600;
		coilImage.k = 260f;
		
		final ac description = Assets.skin.styledLabel("l2", "Shoots both forwards and backwards!", "default15");
		group.b(description);
		// Only the description is centred: half the group width minus half the label width. It
		// must run after group.b.
		description.j_2 = ((group.l_2 / 2.0f) - (description.c() / 2.0f));
		// The k values are all constants: 280, 260 and 230, in the order the three actors are
		// added.
		description.k = 230f;
		
	}
	
	@Override
	public final String getLevelId() {
		// Fixed string id; BalloonLevel returns "2" and FairgroundSpeedWaveLevel "5".
		return "4";
	}

    @Override
    public final void createWaves() {
    
    	// Waves go to addWave in the order written. The first fourteen match BalloonLevel's except
    	// the ninth, an 8 KID wave where that list has 8 CAR.
    	addWave(MonsterSpawn.create(this, 5, MonsterType.GHOST));
    	addWave(MonsterSpawn.create(this, 30, MonsterType.GHOST));
    	addWave(MonsterSpawn.create(this, 25, MonsterType.GHOST));
    	addWave(MonsterSpawn.create(this, 20, MonsterType.ADVANCED_GHOST));
    	addWave(MonsterSpawn.create(this, 15, MonsterType.GHOST).doubleFrom(3));
    	addWave(MonsterSpawn.create(this, 12, MonsterType.ADVANCED_GHOST));
    	addWave(MonsterSpawn.create(this, 8, MonsterType.ADVANCED_GHOST));
    	addWave(MonsterSpawn.create(this, 25, MonsterType.GHOST).doubleFrom(2));
    	addWave(MonsterSpawn.create(this, 8, MonsterType.KID));
    	addWave(MonsterSpawn.create(this, 10, MonsterType.ADVANCED_GHOST));
    	addWave(MonsterSpawn.create(this, 8, MonsterType.CLOWN));
    	addWave(MonsterSpawn.create(this, 7, MonsterType.ADVANCED_GHOST).doubleFrom(3));
    	// First of three looping waves; the create form with no number appears only with loop().
    	addWave(MonsterSpawn.create(this, MonsterType.ADVANCED_GHOST).loop());
    	addWave(MonsterSpawn.create(this, 1, MonsterType.BEAR));
    	addWave(MonsterSpawn.create(this, 1, MonsterType.KID));
    	addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN).doubleFrom(2));
    	addWave(MonsterSpawn.create(this, 6, MonsterType.ADVANCED_GHOST));
    	// Every CAR wave in this list carries setTier, with 1 or 2.
    	addWave(MonsterSpawn.create(this, 1, MonsterType.CAR).setTier(1));
    	addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
    	addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN).doubleFrom(3));
    	addWave(MonsterSpawn.create(this, 15, MonsterType.CLOWN));
    	addWave(MonsterSpawn.create(this, 3, MonsterType.ADVANCED_GHOST));
    	addWave(MonsterSpawn.create(this, 4, MonsterType.ADVANCED_GHOST).doubleFrom(2));
    	addWave(MonsterSpawn.create(this, 3, MonsterType.KID));
    	addWave(MonsterSpawn.create(this, 10, MonsterType.ADVANCED_GHOST).doubleFrom(3));
    	addWave(MonsterSpawn.create(this, 2, MonsterType.CLOWN));
    	addWave(MonsterSpawn.create(this, 2, MonsterType.ADVANCED_GHOST));
    	addWave(MonsterSpawn.create(this, 10, MonsterType.ADVANCED_GHOST).doubleFrom(3));
    	addWave(MonsterSpawn.create(this, 2, MonsterType.ADVANCED_GHOST));
    	addWave(MonsterSpawn.create(this, 2, MonsterType.CAR).setTier(2));
    	// Looping KID wave, the same as at this point in FairgroundSpeedWaveLevel.
    	addWave(MonsterSpawn.create(this, MonsterType.KID).loop());
    	addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
    	addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN).doubleFrom(2));
    	addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
    	addWave(MonsterSpawn.create(this, 1, MonsterType.BEAR));
    	addWave(MonsterSpawn.create(this, 9, MonsterType.CLOWN));
    	addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
    	addWave(MonsterSpawn.create(this, 1, MonsterType.KID));
    	// Waves given 0 as the number, here and at three later places, all carry doubleFrom.
    	addWave(MonsterSpawn.create(this, 0, MonsterType.CLOWN).doubleFrom(3));
    	addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
    	// 10 with tier 1 is the largest CAR number in the list, matching the other two levels at
    	// this point.
    	addWave(MonsterSpawn.create(this, 10, MonsterType.CAR).setTier(1));
    	addWave(MonsterSpawn.create(this, 0, MonsterType.CLOWN).doubleFrom(2));
    	addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
    	addWave(MonsterSpawn.create(this, 1, MonsterType.KID));
    	addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST).doubleFrom(3));
    	addWave(MonsterSpawn.create(this, 15, MonsterType.CLOWN));
    	
    	// This 3 ADVANCED_GHOST wave opens the group; FairgroundSpeedWaveLevel puts a 3 KID wave
    	// in its place.
    	addWave(MonsterSpawn.create(this, 3, MonsterType.ADVANCED_GHOST));
    	addWave(MonsterSpawn.create(this, 2, MonsterType.ADVANCED_GHOST).doubleFrom(2));
    	addWave(MonsterSpawn.create(this, 2, MonsterType.BEAR));
    	addWave(MonsterSpawn.create(this, 10, MonsterType.ADVANCED_GHOST).doubleFrom(3));
    	addWave(MonsterSpawn.create(this, 2, MonsterType.CLOWN));
    	addWave(MonsterSpawn.create(this, 2, MonsterType.CAR).setTier(2));
    	// A looping ADVANCED_GHOST wave after a tier 2 CAR wave; FairgroundSpeedWaveLevel loops
    	// KID in this slot.
    	addWave(MonsterSpawn.create(this, MonsterType.ADVANCED_GHOST).loop());
    	addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
    	addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN).doubleFrom(2));
    	addWave(MonsterSpawn.create(this, 1, MonsterType.KID));
    	addWave(MonsterSpawn.create(this, 2, MonsterType.ADVANCED_GHOST));
    	
    	// A lone 3 CLOWN wave between blank lines, as in the other two levels.
    	addWave(MonsterSpawn.create(this, 3, MonsterType.CLOWN));
    	
    	// Closing run, matching BalloonLevel's wave for wave except for two KID waves where that
    	// list has an ADVANCED_GHOST wave and a CAR wave.
    	addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
    	addWave(MonsterSpawn.create(this, 8, MonsterType.CLOWN));
    	// Zero value with doubleFrom 3, as in the matching place in the other levels.
    	addWave(MonsterSpawn.create(this, 0, MonsterType.ADVANCED_GHOST).doubleFrom(3));
    	addWave(MonsterSpawn.create(this, 1, MonsterType.KID));
    	addWave(MonsterSpawn.create(this, 1, MonsterType.BEAR));
    	addWave(MonsterSpawn.create(this, 1, MonsterType.CAR).setTier(1));
    	addWave(MonsterSpawn.create(this, 3, MonsterType.CLOWN));
    	addWave(MonsterSpawn.create(this, 3, MonsterType.ADVANCED_GHOST));
    	addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
    	addWave(MonsterSpawn.create(this, 7, MonsterType.CLOWN));
    	addWave(MonsterSpawn.create(this, 0, MonsterType.ADVANCED_GHOST).doubleFrom(2));
    	addWave(MonsterSpawn.create(this, 1, MonsterType.KID));
    	addWave(MonsterSpawn.create(this, 3, MonsterType.ADVANCED_GHOST));
    	addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST).doubleFrom(3));
    	addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN));
    	// Final wave; the list ends here with no waves after the closing run, unlike
    	// FairgroundSpeedWaveLevel.
    	addWave(MonsterSpawn.create(this, 3, MonsterType.ADVANCED_GHOST));
    	
    }
    
}
