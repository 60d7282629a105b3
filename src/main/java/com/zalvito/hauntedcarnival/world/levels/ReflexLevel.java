/*
 * Defines the fourth level (id "4"): a longer wave list alternating GHOST and ADVANCED_GHOST, an
 * intro panel of two centred text lines, and an onComplete hook that raises the player's minimum
 * slot count before the inherited completion logic runs. There are no timed tips and no update
 * override, so per-frame behaviour is entirely inherited.
 */
package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.screens.GameScreen;
import com.zalvito.hauntedcarnival.world.monsters.MonsterType;

public class ReflexLevel extends IntroStage {

    @Override
    public final void createWaves() {
        addWave(MonsterSpawn.create(this, 5, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 35, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 25, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 20, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 10, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 20, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 15, MonsterType.GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 5, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 5, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, MonsterType.ADVANCED_GHOST).loop());
        addWave(MonsterSpawn.create(this, 3, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 3, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 3, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 5, MonsterType.GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 1, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 5, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, MonsterType.ADVANCED_GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 5, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 6, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 10, MonsterType.GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 7, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 9, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, MonsterType.ADVANCED_GHOST, 1).loop());
        addWave(MonsterSpawn.create(this, 1, 3, MonsterType.GHOST, 2).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 1, 3, MonsterType.ADVANCED_GHOST, 3));
        addWave(MonsterSpawn.create(this, 1, 3, MonsterType.GHOST, 1));
        addWave(MonsterSpawn.create(this, 0, 3, MonsterType.ADVANCED_GHOST, 2));
        addWave(MonsterSpawn.create(this, 1, 3, MonsterType.GHOST, 3).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 0, MonsterType.GHOST));
    }

    @Override
    public final String getLevelId() {
        return "4";
    }

    @Override
    public final void onComplete(GameScreen screen) {
        // setSlotsMin(3) runs before super.onComplete, so the minimum is already raised when the
        // inherited completion logic runs.
        getWorld().getPlayer().setSlotsMin(3);

        super.onComplete(screen);
    }

    @Override
    protected final void setupActors(com.badlogic.gdx.a.a.b.g group, com.badlogic.gdx.a.a.a.a.c content) {
        // Both labels are added only while the level is unfinished; the second passes "l3" as its
        // first argument where the first passes "l2".
        if (!isFinished()) {
            com.badlogic.gdx.a.a.a.ac text = Assets.skin.styledLabel("l2", "How are your reflexes?", "default");
            group.b(text);

            // Both lines are centred: x is half the group width minus half the label width.
            text.j_2 = group.l_2 / 2 - text.c() / 2;
            text.k = 320;

            com.badlogic.gdx.a.a.a.ac next = Assets.skin.styledLabel("l3", "You might need them on this next level.", "default15");
            group.b(next);

            // Worked example of the same centring: with group.l_2 = 800 and next.c() = 400, j_2 =
            // 400 - 200 = 200; its k of 280 is 40 less than the first line's 320.
            next.j_2 = group.l_2 / 2 - next.c() / 2;
            next.k = 280;
        }
    }
}
