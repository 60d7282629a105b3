/*
 * Supplies one park stage's data: an ordered list of monster groups handed to addWave, a constant
 * id string, and intro actors that announce an item unlock. The three methods are final overrides
 * of ParkStage and share no fields. Code outside this class decides when they are called. The
 * layout follows BearLevel, but this wave list is longer and keeps plain GHOST groups through most
 * of its length.
 */
package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.world.items.ItemType;
import com.zalvito.hauntedcarnival.world.monsters.MonsterType;
import com.badlogic.gdx.a.a.a.a.c;
import com.badlogic.gdx.a.a.a.ac;
import com.badlogic.gdx.a.a.b.f;
import com.badlogic.gdx.a.a.b.g;

public class JacobsLadderLevel extends ParkStage {
    /**
     * Registers 94 groups in source order, one addWave call each. Every create call passes this
     * stage and a MonsterType, and every group except the loop() ones also passes a count. The
     * count-less overload appears only with loop(), four times: once for GHOST and three times for
     * BARKER. Five groups pass a count of 0, and each of them also chains doubleFrom.
     */
    @Override
    public final void createWaves() {
        // The first four groups are identical to BearLevel's opening; the two lists differ from
        // the fifth group on.
        addWave(MonsterSpawn.create(this, 5, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 30, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 25, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 20, MonsterType.ADVANCED_GHOST));
        // Only some groups call doubleFrom, with 2 or 3. The others keep whatever doubleFrom
        // MonsterSpawn.create leaves by default.
        addWave(MonsterSpawn.create(this, 15, MonsterType.GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 12, MonsterType.BARKER));
        addWave(MonsterSpawn.create(this, 8, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 25, MonsterType.GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 8, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 4, MonsterType.BARKER));
        addWave(MonsterSpawn.create(this, 3, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 5, MonsterType.ADVANCED_GHOST).doubleFrom(3));
        // This is the first loop() group and the only one for GHOST; the three later loop() groups
        // are all BARKER.
        addWave(MonsterSpawn.create(this, MonsterType.GHOST).loop());
        addWave(MonsterSpawn.create(this, 1, MonsterType.UNICYCLE));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 6, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 1, MonsterType.BARKER));
        addWave(MonsterSpawn.create(this, 1, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 15, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 3, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 4, MonsterType.GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 3, MonsterType.UNICYCLE));
        addWave(MonsterSpawn.create(this, 10, MonsterType.ADVANCED_GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 2, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 2, MonsterType.BARKER));
        addWave(MonsterSpawn.create(this, 10, MonsterType.ADVANCED_GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 2, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 2, MonsterType.BARKER));
        addWave(MonsterSpawn.create(this, MonsterType.BARKER).loop());
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 1, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.UNICYCLE));
        addWave(MonsterSpawn.create(this, 9, MonsterType.GHOST));
        // A count of 0 is passed together with doubleFrom(3). How a zero-sized group behaves is
        // decided by MonsterSpawn, so changing the 0 changes this step's tuning.
        addWave(MonsterSpawn.create(this, 0, MonsterType.BARKER).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 1, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 9, MonsterType.BARKER));
        // Of the five zero-count groups, the three with doubleFrom(3) are all BARKER, and the two
        // with doubleFrom(2) are GHOST (here) and CLOWN (further down).
        addWave(MonsterSpawn.create(this, 0, MonsterType.GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 1, MonsterType.UNICYCLE));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 1, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 15, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 3, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 2, MonsterType.GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 2, MonsterType.UNICYCLE));
        addWave(MonsterSpawn.create(this, 8, MonsterType.ADVANCED_GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 2, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 2, MonsterType.BARKER));
        addWave(MonsterSpawn.create(this, MonsterType.BARKER).loop());
        addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 1, MonsterType.GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 1, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 2, MonsterType.BARKER));
        addWave(MonsterSpawn.create(this, 3, MonsterType.BARKER));
        addWave(MonsterSpawn.create(this, 1, MonsterType.UNICYCLE));
        addWave(MonsterSpawn.create(this, 6, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 0, MonsterType.BARKER).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.UNICYCLE));
        addWave(MonsterSpawn.create(this, 3, MonsterType.BARKER));
        addWave(MonsterSpawn.create(this, 3, MonsterType.BARKER));
        addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 6, MonsterType.BARKER));
        addWave(MonsterSpawn.create(this, 0, MonsterType.CLOWN).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 1, MonsterType.UNICYCLE));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 1, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 14, MonsterType.BARKER));
        addWave(MonsterSpawn.create(this, 3, MonsterType.GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 5, MonsterType.UNICYCLE));
        addWave(MonsterSpawn.create(this, 2, MonsterType.BARKER));
        addWave(MonsterSpawn.create(this, 3, MonsterType.ADVANCED_GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 4, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 5, MonsterType.BARKER));
        // This is the fourth and last loop() group. The 14 groups after it use only CLOWN,
        // UNICYCLE, BARKER and a single ADVANCED_GHOST, with no plain GHOST.
        addWave(MonsterSpawn.create(this, MonsterType.BARKER).loop());
        addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN));
        // This is the only UNICYCLE group in the list that chains doubleFrom; every other UNICYCLE
        // entry keeps the default from create.
        addWave(MonsterSpawn.create(this, 1, MonsterType.UNICYCLE).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 2, MonsterType.BARKER));
        addWave(MonsterSpawn.create(this, 3, MonsterType.BARKER));
        addWave(MonsterSpawn.create(this, 1, MonsterType.UNICYCLE));
        addWave(MonsterSpawn.create(this, 6, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 0, MonsterType.BARKER).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 1, MonsterType.UNICYCLE));
        addWave(MonsterSpawn.create(this, 3, MonsterType.BARKER));
        addWave(MonsterSpawn.create(this, 3, MonsterType.UNICYCLE));
        addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN));
    }

    /**
     * Returns a constant with no per-call work. BearLevel returns "4" from the same override, so
     * the two stage classes yield different strings.
     */
    @Override
    public final String getLevelId() {
        return "3";
    }

    // Intro screen: unlock caption, item picture and a centred hint line.
    @Override
    protected final void setupActors(g group, c content) {
        // Each label is handed to the group before its fields are set. The hint's centring below
        // reads hintLabel.c() after the label has been created with its text and style.
        ac label = Assets.skin.styledLabel("l2", "Item Unlocked:  Jacob's Ladder", "default");
        group.b(label);
        // The caption gets fixed values, 180 for j_2 and 280 for k, where BearLevel's caption uses
        // 200 and 280.
        label.j_2 = 180.0F;
        label.k = 280.0F;

        // The picture comes from ItemType.JACOBS_LADDER.getButtonIcon() rather than from a
        // MonsterType frame, with "barker" as the first argument, as in BearLevel. Its fixed
        // values are 600 and 280, against 570 and 260 there.
        f image = new f("barker", ItemType.JACOBS_LADDER.getButtonIcon());
        group.b(image);
        image.j_2 = 600.0F;
        image.k = 280.0F;

        // The hint uses the same "l2" and "default15" pairing as BearLevel's hint, while the
        // caption above uses "default".
        ac hintLabel = Assets.skin.styledLabel("l2", "Place in front of tesla coils for an extra punch!", "default15");
        group.b(hintLabel);
        // This subtracts half of hintLabel.c() from half of group.l_2. For example, with 800 and
        // 400 the result is 400 - 200 = 200. Any change to the hint text or its "default15" style
        // moves it.
        hintLabel.j_2 = group.l_2 / 2.0F - hintLabel.c() / 2.0F;
        // The hint's k is 240, ten more than BearLevel's hint and forty less than the caption and
        // image here.
        hintLabel.k = 240.0F;
    }
}
