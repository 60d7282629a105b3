/*
 * Describes the level whose id is "1". createWaves hands 77 monster entries to the inherited
 * addWave in source order. setupActors places two styledLabel texts and an object built from the
 * plasma bomb's button icon on the given group. Both are overrides, so the CarouselBackground base
 * decides when they run, and nothing in this class calls them. From its first loop() entry onward
 * the wave list equals WhackAMoleLevel's, except that each BEAR there is an ADVANCED_GHOST here,
 * so a change to one list usually needs checking against the other.
 */
package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.world.items.ItemType;
import com.zalvito.hauntedcarnival.world.monsters.MonsterType;

public class PlasmaBombLevel extends CarouselBackground {
   /**
    * Order matters because entries reach addWave in the order written. The float given to create
    * runs from 0 to 30 across the list, and the three loop() entries use the create overload that
    * takes no float.
    */
   @Override
   public final void createWaves() {
      // The opening four entries (GHOST at 5, 30 and 25, then ADVANCED_GHOST at 20) are identical
      // in WhackAMoleLevel.
      this.addWave(MonsterSpawn.create(this, 5.0F, MonsterType.GHOST));
      this.addWave(MonsterSpawn.create(this, 30.0F, MonsterType.GHOST));
      this.addWave(MonsterSpawn.create(this, 25.0F, MonsterType.GHOST));
      this.addWave(MonsterSpawn.create(this, 20.0F, MonsterType.ADVANCED_GHOST));
      // An early barker with doubleFrom 3 arrives much sooner here than in the Whack-A-Mole list.
      this.addWave(MonsterSpawn.create(this, 15.0F, MonsterType.BARKER).doubleFrom(3));
      // Before the first loop() this list holds 14 entries against 13 in WhackAMoleLevel, and
      // several types and values differ, so the two opening sections cannot be compared index by
      // index.
      this.addWave(MonsterSpawn.create(this, 12.0F, MonsterType.GHOST));
      this.addWave(MonsterSpawn.create(this, 8.0F, MonsterType.ADVANCED_GHOST));
      this.addWave(MonsterSpawn.create(this, 4.0F, MonsterType.GHOST));
      this.addWave(MonsterSpawn.create(this, 25.0F, MonsterType.HORSE));
      this.addWave(MonsterSpawn.create(this, 15.0F, MonsterType.ADVANCED_GHOST));
      this.addWave(MonsterSpawn.create(this, 8.0F, MonsterType.CLOWN));
      this.addWave(MonsterSpawn.create(this, 3.0F, MonsterType.ADVANCED_GHOST));
      this.addWave(MonsterSpawn.create(this, 1.0F, MonsterType.BARKER).doubleFrom(2));
      this.addWave(MonsterSpawn.create(this, 2.0F, MonsterType.ADVANCED_GHOST).doubleFrom(3));
      // First of three loop() entries and the only ADVANCED_GHOST one; the entries from here on
      // line up one to one with WhackAMoleLevel's.
      this.addWave(MonsterSpawn.create(this, MonsterType.ADVANCED_GHOST).loop());
      this.addWave(MonsterSpawn.create(this, 1.0F, MonsterType.ADVANCED_GHOST));
      this.addWave(MonsterSpawn.create(this, 1.0F, MonsterType.CLOWN));
      this.addWave(MonsterSpawn.create(this, 3.0F, MonsterType.ADVANCED_GHOST));
      this.addWave(MonsterSpawn.create(this, 1.0F, MonsterType.KID).doubleFrom(2));
      this.addWave(MonsterSpawn.create(this, 6.0F, MonsterType.CLOWN));
      this.addWave(MonsterSpawn.create(this, 1.0F, MonsterType.BARKER));
      this.addWave(MonsterSpawn.create(this, 1.0F, MonsterType.ADVANCED_GHOST));
      this.addWave(MonsterSpawn.create(this, 1.0F, MonsterType.CLOWN).doubleFrom(3));
      // Here and in three later entries an ADVANCED_GHOST with the same value stands where
      // WhackAMoleLevel has a BEAR, so this list never uses BEAR at all.
      this.addWave(MonsterSpawn.create(this, 15.0F, MonsterType.ADVANCED_GHOST));
      this.addWave(MonsterSpawn.create(this, 3.0F, MonsterType.ADVANCED_GHOST).doubleFrom(2));
      this.addWave(MonsterSpawn.create(this, 4.0F, MonsterType.HORSE));
      this.addWave(MonsterSpawn.create(this, 3.0F, MonsterType.CLOWN));
      this.addWave(MonsterSpawn.create(this, 10.0F, MonsterType.ADVANCED_GHOST).doubleFrom(3));
      this.addWave(MonsterSpawn.create(this, 2.0F, MonsterType.ADVANCED_GHOST));
      this.addWave(MonsterSpawn.create(this, 2.0F, MonsterType.BARKER));
      this.addWave(MonsterSpawn.create(this, 10.0F, MonsterType.ADVANCED_GHOST).doubleFrom(3));
      this.addWave(MonsterSpawn.create(this, 2.0F, MonsterType.CLOWN));
      this.addWave(MonsterSpawn.create(this, 2.0F, MonsterType.ADVANCED_GHOST));
      // Second loop() entry, a BARKER like the third.
      this.addWave(MonsterSpawn.create(this, MonsterType.BARKER).loop());
      this.addWave(MonsterSpawn.create(this, 1.0F, MonsterType.KID));
      this.addWave(MonsterSpawn.create(this, 1.0F, MonsterType.ADVANCED_GHOST).doubleFrom(2));
      this.addWave(MonsterSpawn.create(this, 1.0F, MonsterType.ADVANCED_GHOST));
      this.addWave(MonsterSpawn.create(this, 1.0F, MonsterType.CLOWN));
      this.addWave(MonsterSpawn.create(this, 9.0F, MonsterType.ADVANCED_GHOST));
      this.addWave(MonsterSpawn.create(this, 0.0F, MonsterType.HORSE).doubleFrom(3));
      this.addWave(MonsterSpawn.create(this, 1.0F, MonsterType.ADVANCED_GHOST));
      this.addWave(MonsterSpawn.create(this, 1.0F, MonsterType.ADVANCED_GHOST));
      this.addWave(MonsterSpawn.create(this, 1.0F, MonsterType.CLOWN));
      this.addWave(MonsterSpawn.create(this, 10.0F, MonsterType.BARKER));
      this.addWave(MonsterSpawn.create(this, 0.0F, MonsterType.ADVANCED_GHOST).doubleFrom(2));
      this.addWave(MonsterSpawn.create(this, 1.0F, MonsterType.KID));
      this.addWave(MonsterSpawn.create(this, 1.0F, MonsterType.ADVANCED_GHOST).doubleFrom(3));
      this.addWave(MonsterSpawn.create(this, 1.0F, MonsterType.CLOWN));
      this.addWave(MonsterSpawn.create(this, 15.0F, MonsterType.ADVANCED_GHOST));
      this.addWave(MonsterSpawn.create(this, 3.0F, MonsterType.CLOWN));
      this.addWave(MonsterSpawn.create(this, 2.0F, MonsterType.ADVANCED_GHOST).doubleFrom(2));
      this.addWave(MonsterSpawn.create(this, 2.0F, MonsterType.CLOWN));
      this.addWave(MonsterSpawn.create(this, 10.0F, MonsterType.ADVANCED_GHOST).doubleFrom(3));
      this.addWave(MonsterSpawn.create(this, 2.0F, MonsterType.CLOWN));
      this.addWave(MonsterSpawn.create(this, 2.0F, MonsterType.HORSE));
      // Third and last loop() entry; 21 entries follow it.
      this.addWave(MonsterSpawn.create(this, MonsterType.BARKER).loop());
      this.addWave(MonsterSpawn.create(this, 1.0F, MonsterType.CLOWN));
      this.addWave(MonsterSpawn.create(this, 1.0F, MonsterType.ADVANCED_GHOST).doubleFrom(2));
      this.addWave(MonsterSpawn.create(this, 1.0F, MonsterType.CLOWN));
      this.addWave(MonsterSpawn.create(this, 2.0F, MonsterType.HORSE));
      this.addWave(MonsterSpawn.create(this, 3.0F, MonsterType.BARKER));
      this.addWave(MonsterSpawn.create(this, 1.0F, MonsterType.ADVANCED_GHOST));
      this.addWave(MonsterSpawn.create(this, 8.0F, MonsterType.ADVANCED_GHOST));
      this.addWave(MonsterSpawn.create(this, 0.0F, MonsterType.BARKER).doubleFrom(3));
      this.addWave(MonsterSpawn.create(this, 1.0F, MonsterType.KID));
      this.addWave(MonsterSpawn.create(this, 1.0F, MonsterType.CLOWN));
      this.addWave(MonsterSpawn.create(this, 3.0F, MonsterType.ADVANCED_GHOST));
      this.addWave(MonsterSpawn.create(this, 3.0F, MonsterType.BARKER));
      this.addWave(MonsterSpawn.create(this, 1.0F, MonsterType.ADVANCED_GHOST).doubleFrom(2));
      this.addWave(MonsterSpawn.create(this, 7.0F, MonsterType.HORSE));
      this.addWave(MonsterSpawn.create(this, 0.0F, MonsterType.ADVANCED_GHOST));
      this.addWave(MonsterSpawn.create(this, 1.0F, MonsterType.ADVANCED_GHOST));
      this.addWave(MonsterSpawn.create(this, 1.0F, MonsterType.KID));
      this.addWave(MonsterSpawn.create(this, 3.0F, MonsterType.ADVANCED_GHOST));
      this.addWave(MonsterSpawn.create(this, 1.0F, MonsterType.CLOWN).doubleFrom(3));
      this.addWave(MonsterSpawn.create(this, 1.0F, MonsterType.ADVANCED_GHOST));
      this.addWave(MonsterSpawn.create(this, 3.0F, MonsterType.BARKER));
   }

   @Override
   public final String getLevelId() {
      // The id is the String "1" rather than a number; WhackAMoleLevel returns "2".
      return "1";
   }

   /**
    * Each object is passed to group.b right after it is made, and only afterwards are its j_2 and
    * k set; the k values step down from 280 to 260 to 230.
    */
   @Override
   protected final void setupActors(com.badlogic.gdx.a.a.b.g group, com.badlogic.gdx.a.a.a.a.c content) {
      com.badlogic.gdx.a.a.a.ac title = Assets.skin.styledLabel("l2", "Item Unlocked:  Plasma Bomb", "default");
      group.b(title);
      title.j_2 = 180.0F;
      title.k = 280.0F;
      // The plasma bomb's button icon is the only item-specific input here besides the two texts;
      // the first constructor argument is the string "barker".
      com.badlogic.gdx.a.a.b.f icon = new com.badlogic.gdx.a.a.b.f("barker", ItemType.PLASMA_BOMB.getButtonIcon());
      group.b(icon);
      icon.j_2 = 600.0F;
      icon.k = 260.0F;
      com.badlogic.gdx.a.a.a.ac hint = Assets.skin.styledLabel("l2", "Handy for when you need to squash an entire row of ghosts!", "default15");
      group.b(hint);
      // centre the hint horizontally in the group
      hint.j_2 = group.l_2 / 2.0F - hint.c() / 2.0F;
      // Unlike the title and icon, whose j_2 are fixed at 180 and 600, the hint's j_2 depends on
      // group.l_2 and hint.c(). For example, with 800 and 500 it is 400 - 250 = 150.
      hint.k = 230.0F;
   }
}
