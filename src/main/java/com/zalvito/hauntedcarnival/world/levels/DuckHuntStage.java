/*
 * Park stage whose completion turns on duck hunt for the player and replaces the next level with a
 * fresh duck hunt screen. onComplete records the unlock, setupActors adds a duck hunt label to the
 * group it is given, and enterNextScreen pushes a progress tip while the stage is unfinished and
 * otherwise falls through to the parent's flow. continueToNextScreen gives that tip a way into the
 * parent's flow. Its wave list uses only ghosts, advanced ghosts, barkers and unicycles.
 */
package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.zalvito.hauntedcarnival.duckhunt.DuckHuntScreen;
import com.zalvito.hauntedcarnival.screens.GameScreen;
import com.zalvito.hauntedcarnival.world.monsters.MonsterType;

/**
 * Stage that unlocks the duck hunt mode and, in place of the next level, sends the player
 * straight into the duck hunt screen.
 */
public class DuckHuntStage extends ParkStage {
    public DuckHuntStage() {
    }

    @Override
    public final void onComplete(GameScreen gameScreen) {
        // The pending flag is raised only when the player did not have duck hunt yet, so
        // completing the stage again after the unlock leaves it alone; this check has to run
        // before setDuckHunt(true) below, or it would always be false.
        if(!getWorld().getPlayer().isDuckHunt()) {
            duckHuntPending = true;
        }
        getWorld().getPlayer().setDuckHunt(true);
        // The parent's completion handling runs last, when the player already has duck hunt set.
        super.onComplete(gameScreen);
    }

    @Override
    public final void createWaves() {
        // Waves are queued in the order added. This call passes the int 5 where every other timed
        // call passes a float, so if MonsterSpawn declares an int overload of create, that one is
        // chosen here.
        addWave(MonsterSpawn.create(this, 5, MonsterType.GHOST));

        // First section: thirty timed waves, some with doubleFrom(2) or doubleFrom(3) chained on;
        // unlike GhostGlueStage's otherwise similar list, no clown wave appears anywhere in this
        // one.
        addWave(MonsterSpawn.create(this, 30f, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 25f, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 20f, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 15f, MonsterType.GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 12f, MonsterType.BARKER));
        addWave(MonsterSpawn.create(this, 8f, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 25f, MonsterType.GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 2f, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 8f, MonsterType.BARKER));
        addWave(MonsterSpawn.create(this, 3f, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 7f, MonsterType.ADVANCED_GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 3f, MonsterType.BARKER));
        // A create call with no number, marked loop(), sits in the middle of this section; each
        // later section opens with one such call.
        addWave(MonsterSpawn.create(this, MonsterType.GHOST).loop());
        addWave(MonsterSpawn.create(this, 1f, MonsterType.UNICYCLE));
        addWave(MonsterSpawn.create(this, 1f, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 1f, MonsterType.GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 6f, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 1f, MonsterType.BARKER));
        addWave(MonsterSpawn.create(this, 1f, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 1f, MonsterType.ADVANCED_GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 15f, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 3f, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 4f, MonsterType.GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 3f, MonsterType.UNICYCLE));
        addWave(MonsterSpawn.create(this, 10f, MonsterType.ADVANCED_GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 2f, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 2f, MonsterType.BARKER));
        addWave(MonsterSpawn.create(this, 10f, MonsterType.ADVANCED_GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 2f, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 2f, MonsterType.BARKER));

        // Second section, opened by a looping barker call and followed by twenty-two timed waves,
        // two of them with a number argument of 0f.
        addWave(MonsterSpawn.create(this, MonsterType.BARKER).loop());
        addWave(MonsterSpawn.create(this,   1f, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this,   1f, MonsterType.GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this,   1f, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this,   3f, MonsterType.BARKER));
        addWave(MonsterSpawn.create(this,   1f, MonsterType.UNICYCLE));
        addWave(MonsterSpawn.create(this,   9f, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this,   0f, MonsterType.BARKER).doubleFrom(3));
        addWave(MonsterSpawn.create(this,   1f, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this,   1f, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this,   1f, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this,  10f, MonsterType.BARKER));
        addWave(MonsterSpawn.create(this,  0f, MonsterType.GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this,   1f, MonsterType.UNICYCLE));
        addWave(MonsterSpawn.create(this,   1f, MonsterType.ADVANCED_GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this,   1f, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this,   15f, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this,   3f, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this,   2f, MonsterType.GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this,   2f, MonsterType.UNICYCLE));
        addWave(MonsterSpawn.create(this,   10f, MonsterType.ADVANCED_GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this,   2f, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this,   2f, MonsterType.BARKER));

        // Third section, again opened by a looping barker call, with twenty-one timed waves; eight
        // of them are barker waves, against four in the second section.
        addWave(MonsterSpawn.create(this, MonsterType.BARKER).loop());
        addWave(MonsterSpawn.create(this,   1f, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this,   1f, MonsterType.GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this,   1f, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this,   2f, MonsterType.BARKER));
        addWave(MonsterSpawn.create(this,   3f, MonsterType.BARKER));
        addWave(MonsterSpawn.create(this,   1f, MonsterType.UNICYCLE));
        addWave(MonsterSpawn.create(this,   8f, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this,   0f, MonsterType.BARKER).doubleFrom(3));
        addWave(MonsterSpawn.create(this,   1f, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this,   1f, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this,   1f, MonsterType.UNICYCLE));
        addWave(MonsterSpawn.create(this,   3f, MonsterType.BARKER));
        addWave(MonsterSpawn.create(this,   3f, MonsterType.BARKER));
        addWave(MonsterSpawn.create(this,   1f, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this,   7f, MonsterType.BARKER));
        addWave(MonsterSpawn.create(this,   0f, MonsterType.GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this,   1f, MonsterType.UNICYCLE));
        addWave(MonsterSpawn.create(this,   3f, MonsterType.BARKER));
        addWave(MonsterSpawn.create(this,   1f, MonsterType.ADVANCED_GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this,   1f, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this,   3f, MonsterType.BARKER));
    }

    @Override
    protected final void setupActors(com.badlogic.gdx.a.a.b.g group, com.badlogic.gdx.a.a.a.a.c content) {
        // The label comes from the shared skin helper and is added to group before its fields are
        // set; j_2 and k get fixed numbers rather than values derived from the group's size.
        com.badlogic.gdx.a.a.a.ac awarded = Assets.skin.styledLabel("l2", "Its time for DUCK HUNT!!!", "default");
        group.b(awarded);
        awarded.j_2 = 200;
        awarded.k = 250;
    }

    @Override
    protected final void enterNextScreen(GameScreen gameScreen) {
        // Unfinished: push the progress tip over gameScreen, passing gameScreen for both screen
        // arguments, and do nothing else here; finished: skip the tip and run the parent's flow at
        // once.
        if (!isFinished()) {
            gameScreen.pushDialog(new ProgressStage(this, "You now have more than 6 ghost hunting items!\nYou'll have to choose which ones to use...", gameScreen, gameScreen));
        } else {
            super.enterNextScreen(gameScreen);
        }
    }

    // Lets the progress tip continue with the inherited screen flow once it is closed.
    void continueToNextScreen(GameScreen gameScreen) {
        // Calls the parent version directly, because this class's enterNextScreen would push the
        // same tip again while the stage is still unfinished.
        super.enterNextScreen(gameScreen);
    }

    @Override
    protected final void startNextLevel() {
        // Replaces the whole screen with a duck hunt screen instead of starting the next level in
        // this stage's world.
        HauntedCarnival.getInstance().setScreen(new DuckHuntScreen(HauntedCarnival.getInstance(), false));
    }

    @Override
    public final String getPackName() {
        // With getLevelId this marks the stage as level "2" of pack "3"; GhostGlueStage is level
        // "1" of the same pack.
        return "3";
    }

    @Override
    public final String getLevelId() {
        return "2";
    }
}
