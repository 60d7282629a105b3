/*
 * Level "2" turns on the player's frogger rule when it is completed. If the rule was off until
 * then, it also marks balloonPending, and it leaves through a BalloonCrossScreen instead of the
 * inherited next-level step. setupActors places one fixed label on the group it receives, and
 * createWaves hands a long wave list to addWave in the order written. The opening waves match
 * UltraCoilLevel's, except for a CAR wave where that list has a KID wave, and no KID wave appears
 * anywhere in this list. onComplete is the only method here that changes player state.
 */
package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.zalvito.hauntedcarnival.screens.GameScreen;
import com.zalvito.hauntedcarnival.balloon.BalloonCrossScreen;
import com.zalvito.hauntedcarnival.world.monsters.MonsterType;

/**
 * Level "2": a mostly ghost wave list whose completion turns on the frogger rule and shows the
 * balloon crossing screen in place of the next level.
 */
public class BalloonLevel extends FairgroundBackground {

    @Override
    protected final void setupActors(final com.badlogic.gdx.a.a.b.g group,
            final com.badlogic.gdx.a.a.a.a.c content) {
        // Fixed placement at x 200, y 250; the two-line text is not centred against the group
        // width.
        final com.badlogic.gdx.a.a.a.ac label = com.zalvito.hauntedcarnival.Assets.skin.styledLabel("l2",
                "Why did the balloon cross the road?\nClick 'Next Level' and find out.", "default");
        group.b(label);
        label.j_2 = 200f;
        label.k = 250f;
    }

    @Override
    protected final void startNextLevel() {
        // Overrides the inherited step, so finishing this level sets a new BalloonCrossScreen,
        // built from the HauntedCarnival singleton and false, as the current screen. Neither of
        // the other two level classes overrides it.
        HauntedCarnival.getInstance().setScreen(new BalloonCrossScreen(HauntedCarnival.getInstance(), false));
    }

    @Override
    public final void onComplete(final GameScreen gameScreen) {
        // The old frogger value is read before setFrogger(true), so balloonPending is set only by
        // the completion that switches the rule on. For example, isFrogger false sets
        // balloonPending and then frogger, while isFrogger already true leaves balloonPending as
        // it was. Swapping the check and the setter would make the check always see true, so the
        // flag would never be set here.
        if (!getWorld().getPlayer().isFrogger()) {
            balloonPending = true;
        }
        getWorld().getPlayer().setFrogger(true);
        // Runs after both updates, so the inherited completion sees frogger true and any new
        // balloonPending value.
        super.onComplete(gameScreen);
    }

    @Override
    public final String getLevelId() {
        // Fixed string id; the other two levels return "4" (UltraCoilLevel) and "5"
        // (FairgroundSpeedWaveLevel).
        return "2";
    }

    @Override
    public final void createWaves() {

        // Waves go to addWave in the order written, so moving a line changes their order. Plain
        // GHOST waves appear only in this opening run; later waves use ADVANCED_GHOST.
        addWave(MonsterSpawn.create(this, 5, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 30, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 25, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 20, MonsterType.ADVANCED_GHOST));
        // doubleFrom takes small values, only 2 or 3 in this list; waves without it keep
        // MonsterSpawn's default.
        addWave(MonsterSpawn.create(this, 15, MonsterType.GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 12, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 8, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 25, MonsterType.GHOST).doubleFrom(2));
        // First CAR wave, and one of four CAR waves with no setTier call; UltraCoilLevel has a KID
        // wave in this slot.
        addWave(MonsterSpawn.create(this, 8, MonsterType.CAR));
        addWave(MonsterSpawn.create(this, 10, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 8, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 7, MonsterType.ADVANCED_GHOST).doubleFrom(3));
        // The create form with no number appears only with loop(). This list has three such
        // looping ADVANCED_GHOST waves, here and in the next two groups.
        addWave(MonsterSpawn.create(this, MonsterType.ADVANCED_GHOST).loop());
        addWave(MonsterSpawn.create(this, 1, MonsterType.BEAR));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 6, MonsterType.ADVANCED_GHOST));
        // setTier is used only on CAR waves here, with 1 or 2.
        addWave(MonsterSpawn.create(this, 1, MonsterType.CAR).setTier(1));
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

        // A tier 2 CAR wave followed at once by a looping wave; the same pair recurs in the next
        // group.
        addWave(MonsterSpawn.create(this, 2, MonsterType.CAR).setTier(2));
        addWave(MonsterSpawn.create(this, MonsterType.ADVANCED_GHOST).loop());
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.BEAR));
        addWave(MonsterSpawn.create(this, 9, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
        // Waves given 0 as the number, here and at three later places, all carry doubleFrom.
        addWave(MonsterSpawn.create(this, 0, MonsterType.CLOWN).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 10, MonsterType.CAR).setTier(1));
        addWave(MonsterSpawn.create(this, 0, MonsterType.CLOWN).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.CAR));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 15, MonsterType.CLOWN));

        addWave(MonsterSpawn.create(this, 3, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 2, MonsterType.ADVANCED_GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 2, MonsterType.BEAR));
        addWave(MonsterSpawn.create(this, 10, MonsterType.ADVANCED_GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 2, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 2, MonsterType.CAR).setTier(2));
        addWave(MonsterSpawn.create(this, MonsterType.ADVANCED_GHOST).loop());
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 1, MonsterType.CAR));
        addWave(MonsterSpawn.create(this, 2, MonsterType.ADVANCED_GHOST));

        // A lone 3 CLOWN wave between blank lines, as in the other two levels.
        addWave(MonsterSpawn.create(this, 3, MonsterType.CLOWN));

        // Closing run, matching UltraCoilLevel's closing run wave for wave except that the two KID
        // waves there are an ADVANCED_GHOST wave and a CAR wave here. Like both other lists, it
        // ends on a 3 ADVANCED_GHOST wave.
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 8, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 0, MonsterType.ADVANCED_GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.BEAR));
        addWave(MonsterSpawn.create(this, 1, MonsterType.CAR).setTier(1));
        addWave(MonsterSpawn.create(this, 3, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 3, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 7, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 0, MonsterType.ADVANCED_GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 1, MonsterType.CAR));
        addWave(MonsterSpawn.create(this, 3, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 3, MonsterType.ADVANCED_GHOST));

    }

}
