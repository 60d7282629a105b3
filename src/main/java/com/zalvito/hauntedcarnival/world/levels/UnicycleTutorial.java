/*
 * A HouseBackground level that lists thirty-six waves and builds a panel with a title label, the
 * unicycle monster frame and a description label. Unlike the other levels here, it overrides
 * neither onComplete nor update, so only the waves, the level id "2" and the panel differ from the
 * base.
 */
package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.world.monsters.MonsterType;
import com.badlogic.gdx.a.a.a.a.c;
import com.badlogic.gdx.a.a.a.ac;
import com.badlogic.gdx.a.a.b.g;

/**
 * Wave script for the unicycle level. Each create call takes the delay before that spawn;
 * doubleFrom and loop alter a single wave.
 */
public class UnicycleTutorial extends HouseBackground {
    public UnicycleTutorial(){
    }

    @Override
    public void createWaves() {
        // The groups hold 7, 9, 15 and 5 waves. Both loop() waves sit in the middle of a group,
        // unlike in TurnstileTutorial.
        addWave(MonsterSpawn.create(this, 5, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 30, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 25, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 20, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 15, MonsterType.GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 10, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 8, MonsterType.GHOST));

        addWave(MonsterSpawn.create(this, 25, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 5, MonsterType.ADVANCED_GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 7, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 15, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 1, MonsterType.GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this, MonsterType.GHOST).loop());
        addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.GHOST).doubleFrom(3));

        addWave(MonsterSpawn.create(this, 6, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 15, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 10, MonsterType.ADVANCED_GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 6, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 9, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 8, MonsterType.CLOWN));
        // create's number parameter takes the float 0.1f here, the only non-integer in this list.
        addWave(MonsterSpawn.create(this, 0.1f, MonsterType.GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this, MonsterType.CLOWN).loop());
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 1, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN));

        addWave(MonsterSpawn.create(this, 8, MonsterType.GHOST));
        // This is a zero, as also appears in the other levels' lists.
        addWave(MonsterSpawn.create(this, 0, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 8, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
    }

    @Override
    public String getLevelId() {
        return "2";
    }

    @Override
    protected void setupActors(g group, c content) {
        ac title = Assets.skin.styledLabel(
                "l2",
                "Unicycle Guy is tricky: ",
                "default");

        group.b(title);

        // The title keeps the same fixed j_2 of 240 and k of 280 as the other panels, so only the
        // image and the texts change.
        title.j_2 = 240f;
        title.k = 280f;

        // Unlike the item panels, the image is MonsterType.UNICYCLE.getFrame(), and p and q_2 are
        // set to 0.5 before group.b is called.
        com.badlogic.gdx.a.a.b.f actor = new com.badlogic.gdx.a.a.b.f("bat", MonsterType.UNICYCLE.getFrame());
        actor.p = 0.5f;
        actor.q_2 = 0.5f;

        group.b(actor);

        actor.j_2 = 500;
        // k is 240 here rather than the 270 used for item icons in the other levels.
        actor.k = 240f;

        ac description = Assets.skin.styledLabel(
                "l2",
                "Don't think Ghost Glue will protect you!",
                "default15");

        group.b(description);

        // With group.l_2 at 800 and description.c() at 500, j_2 becomes 400 - 250 = 150.
        description.j_2 = (group.l_2/2f) - description.c()/2f;
        description.k = 210f;
    }
}
