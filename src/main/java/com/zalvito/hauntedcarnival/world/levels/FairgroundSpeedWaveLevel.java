/*
 * Level "5" places one label about the Speed Wave and registers a wave list whose first KID wave
 * is the seventh. Only setupActors, getLevelId and createWaves are overridden, so completion and
 * the move to the next level come from FairgroundBackground. createWaves hands waves to addWave in
 * the order written. With 97 waves it is the longest of the three lists, and it has four looping
 * waves where the others have three.
 */
package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.world.monsters.MonsterType;
import com.badlogic.gdx.a.a.a.ac;

public class FairgroundSpeedWaveLevel extends FairgroundBackground {

    @Override
    protected final void setupActors(final com.badlogic.gdx.a.a.b.g group,
            final com.badlogic.gdx.a.a.a.a.c content) {

        // Made with the plain label call and the "label" name, unlike the styledLabel calls in the
        // other two levels.
        final ac waveLabel = Assets.skin.label("label", "Prepare yourself for Speed Wave.");
        group.b(waveLabel);
        // Centres the label horizontally: for a group 800 wide and a label 300 wide, x = 400 - 150
        // = 250. It reads the width after the label is added to the group, so keep group.b first.
        waveLabel.j_2 = (group.l_2 / 2.0f - (waveLabel.c() / 2.0f));
        // Unlike the computed value above, this one is the constant 290.
        waveLabel.k = 290f;

    }

    @Override
    public final String getLevelId() {
        // Fixed string id; BalloonLevel returns "2" and UltraCoilLevel "4".
        return "5";
    }

    @Override
    public final void createWaves() {

        // The first six waves are the same in all three levels; this list parts from the others at
        // the seventh, an 8 KID wave.
        addWave(MonsterSpawn.create(this, 5, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 30, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 25, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 20, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 15, MonsterType.GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 12, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 8, MonsterType.KID));
        addWave(MonsterSpawn.create(this, 25, MonsterType.GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 8, MonsterType.KID));
        addWave(MonsterSpawn.create(this, 10, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 8, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 7, MonsterType.ADVANCED_GHOST).doubleFrom(3));
        // First of four looping waves; the create form with no number appears only with loop().
        addWave(MonsterSpawn.create(this, MonsterType.ADVANCED_GHOST).loop());
        addWave(MonsterSpawn.create(this, 1, MonsterType.BEAR));
        addWave(MonsterSpawn.create(this, 1, MonsterType.KID));
        addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 6, MonsterType.ADVANCED_GHOST));
        // Every CAR wave in this list carries setTier, with 1 or 2.
        addWave(MonsterSpawn.create(this, 1, MonsterType.CAR).setTier(1));
        addWave(MonsterSpawn.create(this, 1, MonsterType.KID));
        addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 15, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 3, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 4, MonsterType.ADVANCED_GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 3, MonsterType.KID));
        addWave(MonsterSpawn.create(this, 10, MonsterType.ADVANCED_GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 2, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 2, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 10, MonsterType.KID).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 2, MonsterType.ADVANCED_GHOST));

        addWave(MonsterSpawn.create(this, 2, MonsterType.CAR).setTier(2));
        // A looping KID wave straight after a tier 2 CAR wave; the same pair recurs in the next
        // group.
        addWave(MonsterSpawn.create(this, MonsterType.KID).loop());

        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.BEAR));
        addWave(MonsterSpawn.create(this, 9, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.KID));
        // A value of 0 with doubleFrom recurs across all three levels; it is kept as written.
        addWave(MonsterSpawn.create(this, 0, MonsterType.CLOWN).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
        // 10 with tier 1 is the largest CAR number in the list, the same as at this point in the
        // other two levels.
        addWave(MonsterSpawn.create(this, 10, MonsterType.CAR).setTier(1));
        addWave(MonsterSpawn.create(this, 0, MonsterType.CLOWN).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.KID));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 15, MonsterType.CLOWN));
        // This 3 KID wave takes the slot the other two levels fill with a 3 ADVANCED_GHOST wave at
        // the start of their next group.
        addWave(MonsterSpawn.create(this, 3, MonsterType.KID));

        addWave(MonsterSpawn.create(this, 2, MonsterType.ADVANCED_GHOST).doubleFrom(2));
        // The only BEAR wave in this list given 2; every other BEAR wave here has 1.
        addWave(MonsterSpawn.create(this, 2, MonsterType.BEAR));
        addWave(MonsterSpawn.create(this, 10, MonsterType.ADVANCED_GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 2, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 2, MonsterType.CAR).setTier(2));
        addWave(MonsterSpawn.create(this, MonsterType.KID).loop());
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 1, MonsterType.KID));
        addWave(MonsterSpawn.create(this, 2, MonsterType.ADVANCED_GHOST));

        // A lone 3 CLOWN wave between blank lines; the run that follows is repeated, with changes,
        // after the CLOWN loop below.
        addWave(MonsterSpawn.create(this, 3, MonsterType.CLOWN));

        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 8, MonsterType.CLOWN));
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
        addWave(MonsterSpawn.create(this, 3, MonsterType.KID));
        // Fourth looping wave, and the only CLOWN loop across the three levels. The waves from
        // here to the end have no counterpart in the other two lists.
        addWave(MonsterSpawn.create(this, MonsterType.CLOWN).loop());

        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 1, MonsterType.KID));
        // The only CAR wave in this list given 2 with tier 1.
        addWave(MonsterSpawn.create(this, 2, MonsterType.CAR).setTier(1));

        // From here, the 17-wave run that starts at the earlier lone 3 CLOWN wave repeats with a
        // few swaps. The CAR wave moves to tier 2, two ADVANCED_GHOST slots become CLOWN, and the
        // last KID slot becomes ADVANCED_GHOST.
        addWave(MonsterSpawn.create(this, 3, MonsterType.CLOWN));

        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 8, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 0, MonsterType.ADVANCED_GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 1, MonsterType.KID));
        addWave(MonsterSpawn.create(this, 1, MonsterType.BEAR));
        // This is the only CAR wave in the tail that uses setTier(2) together with a value of 1.
        addWave(MonsterSpawn.create(this, 1, MonsterType.CAR).setTier(2));
        addWave(MonsterSpawn.create(this, 3, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 3, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 7, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 0, MonsterType.ADVANCED_GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 1, MonsterType.KID));
        addWave(MonsterSpawn.create(this, 3, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN));
        // Final wave; all three lists end on 3 ADVANCED_GHOST.
        addWave(MonsterSpawn.create(this, 3, MonsterType.ADVANCED_GHOST));

    }

}
