/*
 * Defines the level with id "3" on CarouselBackground through the same three overrides as
 * GlueGrenadeLevel: getLevelId, setupActors for the intro screen and createWaves for the wave
 * list. The intro pairs a fixed-position heading and a centered subtitle with the frame that
 * MonsterType.HORSEMAN supplies. createWaves adds entries in source order through addWave, each
 * from MonsterSpawn.create with this level, a MonsterType and usually a count, some chained with
 * doubleFrom or loop. The class declares no fields of its own.
 */
package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.world.monsters.MonsterType;

/**
 * Level "3": introduces the headless horseman.
 */
public class HorsemenLevel extends CarouselBackground {
    /**
     * Returns the String "3"; the method is final, so subclasses of this level keep that id.
     */
    @Override
    public final String getLevelId() {
        return "3";
    }

    /**
     * Builds the intro screen: a heading label, the HORSEMAN frame and a subtitle label. Each
     * actor is passed to group.b before its j_2 and k fields are set.
     */
    @Override
    protected final void setupActors(com.badlogic.gdx.a.a.b.g group, com.badlogic.gdx.a.a.a.a.c content) {
        // create the text objects
        com.badlogic.gdx.a.a.a.ac label = Assets.skin.styledLabel("l2", "Who rides horses? Horsemen of course", "default");
        // The heading sits at the fixed j_2 of 80 rather than being centered, so a longer or
        // shorter text keeps the same starting value; GlueGrenadeLevel uses 180 for its heading.
        group.b(label);
        label.j_2 = 80;
        label.k = 280;

        // add the horseman image
        com.badlogic.gdx.a.a.b.f horsemanImage = new com.badlogic.gdx.a.a.b.f("barker", MonsterType.HORSEMAN.getFrame());
        // The image is the frame from MonsterType.HORSEMAN.getFrame(), not an item icon as in
        // GlueGrenadeLevel, and is placed at 590 and 210, lower than that level's 260.
        group.b(horsemanImage);
        horsemanImage.j_2 = 590;
        horsemanImage.k = 210;

        // add text description
        label = Assets.skin.styledLabel("l2", "(Headless ones, specifically!)", "default15");
        // label was just reassigned to the subtitle, so the heading's coordinates had to be set
        // before that; the centering below reads c() from this new label.
        group.b(label);
        // Computes j_2 from the group and label sizes: half of l_2 minus half of c(). With l_2 =
        // 800 and c() = 240 the result is 280.
        label.j_2 = group.l_2 / 2.0F - label.c() / 2.0F;
        // Only j_2 is derived, and k is the fixed 230. The halves are float divisions, so l_2 =
        // 800 and c() = 241 give 400 - 120.5 = 279.5.
        label.k = 230;
    }

    /**
     * The list is built by addWave calls in source order, so moving a line shifts every later
     * entry. Its first four entries and several later runs match GlueGrenadeLevel's, but the types
     * used here are GHOST, ADVANCED_GHOST, CLOWN, BARKER, HORSE, BEAR and CAR.
     */
    @Override
    public final void createWaves() {
        addWave(MonsterSpawn.create(this, 5, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 30, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 25, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 20, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 15, MonsterType.ADVANCED_GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 12, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 8, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 25, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 8, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 1, MonsterType.BARKER).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 3, MonsterType.HORSE));
        addWave(MonsterSpawn.create(this, 2, MonsterType.BEAR).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 3, MonsterType.ADVANCED_GHOST));
        // First of three count-less entries chained with loop(): this ADVANCED_GHOST one and two
        // BARKER ones further down.
        addWave(MonsterSpawn.create(this, MonsterType.ADVANCED_GHOST).loop());
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 3, MonsterType.ADVANCED_GHOST).doubleFrom(2));
        // CAR appears five times in this list, always with a count of 1; this is the first of
        // those entries.
        addWave(MonsterSpawn.create(this, 1, MonsterType.CAR));
        addWave(MonsterSpawn.create(this, 6, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 1, MonsterType.BARKER));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 4, MonsterType.HORSE));
        addWave(MonsterSpawn.create(this, 3, MonsterType.ADVANCED_GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 3, MonsterType.CLOWN));
        // At 15, this BEAR entry has the largest count of any non-ghost entry in the list; the
        // other BEAR entries use 1 to 3.
        addWave(MonsterSpawn.create(this, 15, MonsterType.BEAR));
        addWave(MonsterSpawn.create(this, 10, MonsterType.ADVANCED_GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 2, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 2, MonsterType.BARKER));
        addWave(MonsterSpawn.create(this, 10, MonsterType.ADVANCED_GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 2, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 2, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, MonsterType.BARKER).loop());
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 1, MonsterType.CAR));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 9, MonsterType.ADVANCED_GHOST));
        // A count of 0 is passed with doubleFrom(3); the entry is still added.
        addWave(MonsterSpawn.create(this, 0, MonsterType.HORSE).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 1, MonsterType.BEAR));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 10, MonsterType.BARKER));
        // A count of 0 with doubleFrom(2).
        addWave(MonsterSpawn.create(this, 0, MonsterType.ADVANCED_GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 1, MonsterType.CAR));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 15, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 3, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 2, MonsterType.ADVANCED_GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 2, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 10, MonsterType.ADVANCED_GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 2, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 2, MonsterType.HORSE));
        addWave(MonsterSpawn.create(this, MonsterType.BARKER).loop());
        addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 2, MonsterType.HORSE));
        addWave(MonsterSpawn.create(this, 3, MonsterType.BARKER));
        addWave(MonsterSpawn.create(this, 1, MonsterType.BEAR));
        addWave(MonsterSpawn.create(this, 8, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 0, MonsterType.BARKER).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 1, MonsterType.CAR));
        addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 3, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 3, MonsterType.BARKER));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 7, MonsterType.HORSE));
        // A count of 0 without doubleFrom.
        addWave(MonsterSpawn.create(this, 0, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.CAR));
        addWave(MonsterSpawn.create(this, 3, MonsterType.BEAR));
        addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
        // Final entry, 3 BARKER, the same closing entry as in GlueGrenadeLevel. Every doubleFrom
        // argument in this list is either 2 or 3.
        addWave(MonsterSpawn.create(this, 3, MonsterType.BARKER));

    }
}
