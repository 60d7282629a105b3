/*
 * Supplies one park stage's data: an ordered list of monster groups passed to addWave, a constant
 * id string, and the actors placed on an intro group. createWaves, getLevelId and setupActors are
 * final overrides of ParkStage. Code outside this class decides when each one runs, and the three
 * share no fields and keep no state between calls. JacobsLadderLevel follows the same pattern with
 * a different wave list and intro.
 */
package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.world.monsters.MonsterType;
import com.badlogic.gdx.a.a.a.a.c;
import com.badlogic.gdx.a.a.a.ac;
import com.badlogic.gdx.a.a.b.f;
import com.badlogic.gdx.a.a.b.g;

public class BearLevel extends ParkStage {
    /**
     * Because this override is final, like the other two, a subclass of BearLevel cannot replace
     * the wave list, the id or the intro layout.
     */
    @Override
    public final void createWaves() {
        // Registers 74 groups in source order, one addWave call each. Every MonsterSpawn.create
        // call receives this stage and a MonsterType, and all but the loop() groups also receive a
        // count; some groups chain doubleFrom(2) or doubleFrom(3). The first four groups (5, 30
        // and 25 GHOST, then 20 ADVANCED_GHOST) match JacobsLadderLevel's opening. Plain GHOST
        // groups occur only among the first eight entries. After that the list uses only
        // ADVANCED_GHOST, BARKER, CLOWN and UNICYCLE.
        addWave(MonsterSpawn.create(this, 5, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 30, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 25, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 20, MonsterType.ADVANCED_GHOST));
        // The fifth group is where this list first departs from JacobsLadderLevel: 15 BARKER here
        // against 15 GHOST there, both with doubleFrom(3).
        addWave(MonsterSpawn.create(this, 15, MonsterType.BARKER).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 12, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 8, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 25, MonsterType.GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 8, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 1, MonsterType.BARKER));
        addWave(MonsterSpawn.create(this, 3, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 2, MonsterType.ADVANCED_GHOST).doubleFrom(3));
        // This is the first of three loop() groups. Each one uses the create overload without a
        // count, so any size that applies is set inside MonsterSpawn rather than here.
        addWave(MonsterSpawn.create(this, MonsterType.ADVANCED_GHOST).loop());
        addWave(MonsterSpawn.create(this, 1, MonsterType.UNICYCLE));
        addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 6, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 1, MonsterType.BARKER));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 15, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 3, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 4, MonsterType.BARKER).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 3, MonsterType.UNICYCLE));
        addWave(MonsterSpawn.create(this, 10, MonsterType.ADVANCED_GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 2, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 2, MonsterType.BARKER));
        addWave(MonsterSpawn.create(this, 10, MonsterType.ADVANCED_GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 2, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 2, MonsterType.BARKER));
        // This is the second loop() group and the first one for BARKER; the third, also BARKER,
        // comes further down.
        addWave(MonsterSpawn.create(this, MonsterType.BARKER).loop());
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.UNICYCLE));
        addWave(MonsterSpawn.create(this, 9, MonsterType.ADVANCED_GHOST));
        // This zero-count group carries a doubleFrom value, like the ones in JacobsLadderLevel. Its effect
        // depends on how MonsterSpawn treats a count of 0.
        addWave(MonsterSpawn.create(this, 0, MonsterType.BARKER).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 10, MonsterType.BARKER));
        // The four zero-count groups in this list follow one pairing: BARKER always with
        // doubleFrom(3), and ADVANCED_GHOST, as here, always with doubleFrom(2).
        addWave(MonsterSpawn.create(this, 0, MonsterType.ADVANCED_GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 1, MonsterType.UNICYCLE));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 15, MonsterType.BARKER));
        addWave(MonsterSpawn.create(this, 3, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 2, MonsterType.ADVANCED_GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 2, MonsterType.UNICYCLE));
        addWave(MonsterSpawn.create(this, 10, MonsterType.ADVANCED_GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 2, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 2, MonsterType.BARKER));
        addWave(MonsterSpawn.create(this, MonsterType.BARKER).loop());
        addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 2, MonsterType.BARKER));
        addWave(MonsterSpawn.create(this, 3, MonsterType.BARKER));
        addWave(MonsterSpawn.create(this, 1, MonsterType.UNICYCLE));
        addWave(MonsterSpawn.create(this, 8, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 0, MonsterType.BARKER).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 1, MonsterType.UNICYCLE));
        addWave(MonsterSpawn.create(this, 3, MonsterType.BARKER));
        addWave(MonsterSpawn.create(this, 3, MonsterType.BARKER));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 7, MonsterType.BARKER));
        addWave(MonsterSpawn.create(this, 0, MonsterType.ADVANCED_GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 1, MonsterType.UNICYCLE));
        addWave(MonsterSpawn.create(this, 3, MonsterType.BARKER));
        addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 3, MonsterType.BARKER));
    }

    /**
     * Stage "4" of area "3", saved as "3-4"; JacobsLadderLevel is "3-3".
     */
    @Override
    public final String getLevelId() {
        return "4";
    }

    // Intro screen: caption, bear picture and a centred hint line.
    @Override
    protected final void setupActors(g group, c content) {
        // Each actor is created, handed to group.b, and then given its j_2 and k values. The
        // caption and the image get fixed numbers (200/280 and 570/260); only the hint's j_2 is
        // computed.
        ac label = Assets.skin.styledLabel("l2", "A Stuffed Bear come to life?", "default");
        group.b(label);
        label.j_2 = 200.0F;
        label.k = 280.0F;

        // The picture comes from MonsterType.BEAR.getFrame(), with the string "barker" as the
        // first constructor argument, the same string JacobsLadderLevel passes for its item image.
        f image = new f("barker", MonsterType.BEAR.getFrame());
        group.b(image);
        image.j_2 = 570.0F;
        image.k = 260.0F;

        // The hint uses the "default15" style, where the caption uses "default". The step after
        // the next reads hintLabel.c() from this label.
        ac hintLabel = Assets.skin.styledLabel("l2", "He may look cute, but he has an 'explosive' personality!", "default15");
        group.b(hintLabel);
        // The value is half of group.l_2 minus half of hintLabel.c(). With l_2 at 640 and c() at
        // 480, it gives 320 - 240 = 80. If c() exceeds l_2, the result is negative, and nothing
        // here clamps it.
        hintLabel.j_2 = group.l_2 / 2.0F - hintLabel.c() / 2.0F;
        // The hint's k is 230, against 280 for the caption and 260 for the image;
        // JacobsLadderLevel uses 240 for its hint.
        hintLabel.k = 230.0F;
    }
}
