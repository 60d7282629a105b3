/*
 * Describes the level whose id is "2". createWaves hands 76 monster entries to the inherited
 * addWave, setupActors adds one styledLabel title, and two more overrides change what follows the
 * level. onComplete sets whackPending when the player's wam flag is still false, sets that flag,
 * then calls the base onComplete. startNextLevel hands the game singleton a new WhackAMoleScreen
 * rather than starting another level in the world. When ContinueListener schedules
 * AdvanceLevelTask and the dialog's level is this one, the task's startNextLevel call lands on
 * this override.
 */
package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.zalvito.hauntedcarnival.screens.GameScreen;
import com.zalvito.hauntedcarnival.minigame.WhackAMoleScreen;
import com.zalvito.hauntedcarnival.world.monsters.MonsterType;

public class WhackAMoleLevel extends CarouselBackground {
   /**
    * Entries reach addWave in the order written. BEAR, which PlasmaBombLevel never uses, appears
    * five times here with values 2, 15, 1, 1 and 3.
    */
   @Override
   public final void createWaves() {
      // The opening four entries are identical to PlasmaBombLevel's. The lists differ in type,
      // value or length from the fifth entry until the first loop().
      this.addWave(MonsterSpawn.create(this, 5.0F, MonsterType.GHOST));
      this.addWave(MonsterSpawn.create(this, 30.0F, MonsterType.GHOST));
      this.addWave(MonsterSpawn.create(this, 25.0F, MonsterType.GHOST));
      this.addWave(MonsterSpawn.create(this, 20.0F, MonsterType.ADVANCED_GHOST));
      // doubleFrom takes an Integer; values used here are only 2 or 3.
      this.addWave(MonsterSpawn.create(this, 15.0F, MonsterType.ADVANCED_GHOST).doubleFrom(3));
      this.addWave(MonsterSpawn.create(this, 12.0F, MonsterType.GHOST));
      this.addWave(MonsterSpawn.create(this, 8.0F, MonsterType.CLOWN));
      this.addWave(MonsterSpawn.create(this, 25.0F, MonsterType.ADVANCED_GHOST));
      this.addWave(MonsterSpawn.create(this, 3.0F, MonsterType.HORSE));
      this.addWave(MonsterSpawn.create(this, 8.0F, MonsterType.CLOWN));
      this.addWave(MonsterSpawn.create(this, 3.0F, MonsterType.ADVANCED_GHOST));
      this.addWave(MonsterSpawn.create(this, 1.0F, MonsterType.BARKER).doubleFrom(2));
      // The first BEAR, with doubleFrom(3), is the last of 13 entries before the first loop();
      // PlasmaBombLevel has 14 there.
      this.addWave(MonsterSpawn.create(this, 2.0F, MonsterType.BEAR).doubleFrom(3));
      // First of three loop() entries. From here to the end each entry matches PlasmaBombLevel's
      // in order and value, except that its list has ADVANCED_GHOST wherever this one has BEAR.
      this.addWave(MonsterSpawn.create(this, MonsterType.ADVANCED_GHOST).loop());
      this.addWave(MonsterSpawn.create(this, 1.0F, MonsterType.ADVANCED_GHOST));
      this.addWave(MonsterSpawn.create(this, 1.0F, MonsterType.CLOWN));
      this.addWave(MonsterSpawn.create(this, 3.0F, MonsterType.ADVANCED_GHOST));
      this.addWave(MonsterSpawn.create(this, 1.0F, MonsterType.KID).doubleFrom(2));
      this.addWave(MonsterSpawn.create(this, 6.0F, MonsterType.CLOWN));
      this.addWave(MonsterSpawn.create(this, 1.0F, MonsterType.BARKER));
      this.addWave(MonsterSpawn.create(this, 1.0F, MonsterType.ADVANCED_GHOST));
      this.addWave(MonsterSpawn.create(this, 1.0F, MonsterType.CLOWN).doubleFrom(3));
      this.addWave(MonsterSpawn.create(this, 15.0F, MonsterType.BEAR));
      this.addWave(MonsterSpawn.create(this, 3.0F, MonsterType.ADVANCED_GHOST).doubleFrom(2));
      this.addWave(MonsterSpawn.create(this, 4.0F, MonsterType.HORSE));
      this.addWave(MonsterSpawn.create(this, 3.0F, MonsterType.CLOWN));
      this.addWave(MonsterSpawn.create(this, 10.0F, MonsterType.ADVANCED_GHOST).doubleFrom(3));
      this.addWave(MonsterSpawn.create(this, 2.0F, MonsterType.ADVANCED_GHOST));
      this.addWave(MonsterSpawn.create(this, 2.0F, MonsterType.BARKER));
      this.addWave(MonsterSpawn.create(this, 10.0F, MonsterType.ADVANCED_GHOST).doubleFrom(3));
      this.addWave(MonsterSpawn.create(this, 2.0F, MonsterType.CLOWN));
      this.addWave(MonsterSpawn.create(this, 2.0F, MonsterType.ADVANCED_GHOST));
      // Second loop() entry; this one and the third are both BARKER, while the first was
      // ADVANCED_GHOST.
      this.addWave(MonsterSpawn.create(this, MonsterType.BARKER).loop());
      this.addWave(MonsterSpawn.create(this, 1.0F, MonsterType.KID));
      this.addWave(MonsterSpawn.create(this, 1.0F, MonsterType.ADVANCED_GHOST).doubleFrom(2));
      this.addWave(MonsterSpawn.create(this, 1.0F, MonsterType.ADVANCED_GHOST));
      this.addWave(MonsterSpawn.create(this, 1.0F, MonsterType.CLOWN));
      this.addWave(MonsterSpawn.create(this, 9.0F, MonsterType.ADVANCED_GHOST));
      // One of four entries with a value of 0.0, and the only HORSE entry that also calls
      // doubleFrom.
      this.addWave(MonsterSpawn.create(this, 0.0F, MonsterType.HORSE).doubleFrom(3));
      this.addWave(MonsterSpawn.create(this, 1.0F, MonsterType.BEAR));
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
      this.addWave(MonsterSpawn.create(this, 1.0F, MonsterType.BEAR));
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
      this.addWave(MonsterSpawn.create(this, 3.0F, MonsterType.BEAR));
      this.addWave(MonsterSpawn.create(this, 1.0F, MonsterType.CLOWN).doubleFrom(3));
      this.addWave(MonsterSpawn.create(this, 1.0F, MonsterType.ADVANCED_GHOST));
      this.addWave(MonsterSpawn.create(this, 3.0F, MonsterType.BARKER));
   }

   @Override
   public final String getLevelId() {
      // A String id, "2" here against "1" in PlasmaBombLevel.
      return "2";
   }

   /**
    * Only the title is added here, at fixed j_2 200 and k 250; there is no icon or hint as in
    * PlasmaBombLevel.
    */
   @Override
   protected final void setupActors(com.badlogic.gdx.a.a.b.g group, com.badlogic.gdx.a.a.a.a.c content) {
      com.badlogic.gdx.a.a.a.ac title = Assets.skin.styledLabel("l2", "Get ready for Whack-A-Mole!!!", "default");
      group.b(title);
      title.j_2 = 200.0F;
      title.k = 250.0F;
   }

   /**
    * The screen is built and set on the same HauntedCarnival.getInstance() singleton, so this
    * override reads no world or dialog state. The false argument to WhackAMoleScreen is fixed.
    */
   @Override
   protected final void startNextLevel() {
      // This level replaces the current screen with a new Whack-A-Mole screen, passing
      // false, instead of starting the next level in the world.
      HauntedCarnival.getInstance().setScreen(new WhackAMoleScreen(HauntedCarnival.getInstance(), false));
   }

   /**
    * The isWam check has to run before setWam(true); reversed, it would always find true and
    * whackPending would never be set. For example, a first completion with wam false sets
    * whackPending and then wam, while a replay finds wam true and leaves whackPending untouched,
    * since this method only ever sets it to true. super.onComplete runs last, after both flags are
    * updated.
    */
   @Override
   public final void onComplete(GameScreen screen) {
      // mark the first time the Whack-A-Mole game gets unlocked
      if(!this.getWorld().getPlayer().isWam()) {
         this.whackPending = true;
      }

      this.getWorld().getPlayer().setWam(true);
      super.onComplete(screen);
   }
}
