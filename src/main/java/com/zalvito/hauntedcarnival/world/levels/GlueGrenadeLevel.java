/*
 * Defines the level with id "4" on top of CarouselBackground by overriding three of its hooks.
 * getLevelId names the level, and setupActors builds an intro from a heading label, the glue
 * grenade's button icon and a centered description. createWaves fills the level's wave list
 * through repeated addWave calls, each taking a MonsterSpawn built from this level, a MonsterType
 * and, in most entries, a count, with doubleFrom or loop chained onto some of them. The class
 * declares no fields of its own.
 */
package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.world.items.ItemType;
import com.zalvito.hauntedcarnival.world.monsters.MonsterType;

/**
 * Level "4": unlocks the glue grenade.
 */
public class GlueGrenadeLevel extends CarouselBackground {

    /**
     * The id is the String "4", not a number, and the method is final, so subclasses of this level
     * keep that id.
     */
    @Override
    public final String getLevelId() {
        return "4";
    }

    /**
     * Places three actors on the group: a heading label, the glue grenade image and a description
     * label. Each is passed to group.b before its j_2 and k fields are set.
     */
    @Override
    protected final void setupActors(com.badlogic.gdx.a.a.b.g group, com.badlogic.gdx.a.a.a.a.c content) {
        // create the text objects
        com.badlogic.gdx.a.a.a.ac label = Assets.skin.styledLabel("l2", "Item Unlocked:  Glue Grenade", "default");
        // The heading is placed at fixed coordinates rather than by the centering formula used for
        // the description, so changing its text or its "default" style leaves j_2 at 180 whatever
        // the new width.
        group.b(label);
        label.j_2 = 180;
        label.k = 280;

        // add the weapon image
        com.badlogic.gdx.a.a.b.f weaponImage = new com.badlogic.gdx.a.a.b.f("barker", ItemType.GLUE_GRENADE.getButtonIcon());
        // The image comes from the icon that ItemType.GLUE_GRENADE reports for its button, so
        // changing that icon in ItemType also changes this screen; it sits at the fixed
        // coordinates 600 and 260.
        group.b(weaponImage);
        weaponImage.j_2 = 600;
        weaponImage.k = 260;

        // add text description
        label = Assets.skin.styledLabel("l2", "Glues all monsters in there tracks.  For a moment...", "default15");
        // label now refers to the description, so the heading's j_2 and k had to be set above,
        // before this reassignment; writing them after it would move the description instead.
        group.b(label);
        // j_2 is half of group.l_2 minus half of label.c(). With l_2 = 800 and c() = 300 this
        // gives 400 - 150 = 250. c() is read after the label is created, so its value reflects
        // this text and the "default15" style.
        label.j_2 = group.l_2 / 2.0F - label.c() / 2.0F;
        // Only the horizontal position is derived; k is the fixed 230, 50 below the heading's 280.
        // The halves are float divisions, so with l_2 = 800 and an odd width c() = 301 the result
        // is 400 - 150.5 = 249.5, not a truncated value.
        label.k = 230;
    }

    /**
     * The addWave calls run in source order, so inserting, removing or moving a line shifts every
     * entry after it. The first four entries (5, 30 and 25 GHOST, then 20 ADVANCED_GHOST) are the
     * same as in HorsemenLevel. The types used here are GHOST, ADVANCED_GHOST, BARKER, HORSEMAN,
     * CLOWN and KID.
     */
    @Override
    public final void createWaves() {
        addWave(MonsterSpawn.create(this, 5, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 30, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 25, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 20, MonsterType.ADVANCED_GHOST));
        // doubleFrom(3) and doubleFrom(2) are chained onto the spawn returned by create; entries
        // without the call keep whatever create sets.
        addWave(MonsterSpawn.create(this, 15, MonsterType.BARKER).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 12, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 8, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 25, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 3, MonsterType.HORSEMAN));
        addWave(MonsterSpawn.create(this, 8, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 3, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.BARKER).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 2, MonsterType.ADVANCED_GHOST).doubleFrom(3));
        // This create overload takes no count and is chained with loop(); the list has three such
        // entries, this ADVANCED_GHOST one and two BARKER ones further down.
        addWave(MonsterSpawn.create(this, MonsterType.ADVANCED_GHOST).loop());
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 3, MonsterType.ADVANCED_GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 1, MonsterType.KID));
        addWave(MonsterSpawn.create(this, 6, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 1, MonsterType.BARKER));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 15, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 3, MonsterType.ADVANCED_GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 4, MonsterType.HORSEMAN));
        addWave(MonsterSpawn.create(this, 3, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 10, MonsterType.ADVANCED_GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 2, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 2, MonsterType.BARKER));
        addWave(MonsterSpawn.create(this, 10, MonsterType.ADVANCED_GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 2, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 2, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, MonsterType.BARKER).loop());
        addWave(MonsterSpawn.create(this, 1, MonsterType.KID));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 9, MonsterType.ADVANCED_GHOST));
        // First of four entries with a count of 0. The others are the ADVANCED_GHOST and BARKER
        // entries further down that also chain doubleFrom, and one ADVANCED_GHOST entry with no
        // chained call.
        addWave(MonsterSpawn.create(this, 0, MonsterType.HORSEMAN).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 10, MonsterType.BARKER));
        // Another entry with a count of 0, combined with doubleFrom(2).
        addWave(MonsterSpawn.create(this, 0, MonsterType.ADVANCED_GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 1, MonsterType.KID));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 15, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 3, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 2, MonsterType.ADVANCED_GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 2, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 10, MonsterType.ADVANCED_GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 2, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 2, MonsterType.HORSEMAN));
        addWave(MonsterSpawn.create(this, MonsterType.BARKER).loop());
        addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 2, MonsterType.HORSEMAN));
        addWave(MonsterSpawn.create(this, 3, MonsterType.BARKER));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 8, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 0, MonsterType.BARKER).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 1, MonsterType.KID));
        addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 3, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 3, MonsterType.BARKER));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 7, MonsterType.HORSEMAN));
        // A count of 0 with neither doubleFrom nor loop, followed directly by a count of 1 of the
        // same type.
        addWave(MonsterSpawn.create(this, 0, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.KID));
        addWave(MonsterSpawn.create(this, 3, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.CLOWN).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
        // Final entry, 3 BARKER. Every doubleFrom argument in this list is either 2 or 3.
        addWave(MonsterSpawn.create(this, 3, MonsterType.BARKER));
    }
}
