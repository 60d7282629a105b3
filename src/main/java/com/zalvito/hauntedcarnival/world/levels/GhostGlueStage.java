/*
 * Park stage whose completion group shows a Super Ghost Glue unlock label, the big ghost goo
 * item's button icon and a hint line, and whose waves mix clowns in with ghosts, advanced ghosts,
 * barkers and unicycles. enterNextScreen pushes a barker warning dialog while the stage is
 * unfinished and otherwise runs the parent's flow; continueToNextScreen lets that dialog reach the
 * parent's flow without passing the check again. getPackName and getLevelId mark it as level "1"
 * of pack "3".
 */
package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.screens.GameScreen;
import com.zalvito.hauntedcarnival.world.items.ItemType;
import com.zalvito.hauntedcarnival.world.monsters.MonsterType;

public class GhostGlueStage extends ParkStage {

    public GhostGlueStage() {

    }

    @Override
    protected final void enterNextScreen(GameScreen gameScreen) {
        // Unfinished: push the warning over gameScreen, which is passed for both screen arguments;
        // finished: go straight to the parent's flow.
        if(!isFinished()) {
            gameScreen.pushDialog(new RoomTextDialog(this, "Watch out for the Carnival Barker!\nHis cane is worse than it looks!", gameScreen, gameScreen));
        }
        else {
            super.enterNextScreen(gameScreen);
        }
    }

    // Lets the barker warning continue with the inherited screen flow.
    void continueToNextScreen(GameScreen gameScreen) {
        // Calls the parent version directly, since enterNextScreen here would push the same
        // warning again while the stage is unfinished.
        super.enterNextScreen(gameScreen);
    }

    @Override
    public final String getPackName() {
        // Same pack as DuckHuntStage, which returns level id "2" against this stage's "1".
        return "3";
    }

    @Override
    public final String getLevelId() {
        return "1";
    }

    @Override
    protected final void setupActors(com.badlogic.gdx.a.a.b.g group, com.badlogic.gdx.a.a.a.a.c content) {
        // Each actor is added to group before its fields are set; the label and the glue image get
        // fixed numbers for j_2 and k.
        com.badlogic.gdx.a.a.a.ac awarded = Assets.skin.styledLabel("l2", "You've unlocked Super Ghost Glue!", "default");
        group.b(awarded);
        awarded.j_2 = 160;
        awarded.k = 280;
        // The image reuses the button icon of the big ghost goo item type, under the name "glue".
        com.badlogic.gdx.a.a.b.f glueImage = new com.badlogic.gdx.a.a.b.f("glue", ItemType.GHOST_GOO_BIG.getButtonIcon());
        group.b(glueImage);
        glueImage.j_2 = 610;
        glueImage.k = 260;
        com.badlogic.gdx.a.a.a.ac hint = Assets.skin.styledLabel("l2", "Very helpful against Unicycles and the Barker!", "default15");
        group.b(hint);
        // j_2 is half the group's l_2 minus half the label's c(); with l_2 800 and c() 300 it
        // becomes 400 - 150 = 250.
        hint.j_2 = group.l_2 / 2 - hint.c() / 2;
        hint.k = 230;
    }

    @Override
    public final void createWaves() {
        // Waves are queued in the order added; this call alone passes an int, so an int overload
        // of create, if MonsterSpawn has one, is the one used here.
        addWave(MonsterSpawn.create(this, 5, MonsterType.GHOST));

        // First section: thirty timed waves, two of them clown waves where DuckHuntStage's list
        // has barkers, with doubleFrom(2) or doubleFrom(3) chained onto some.
        addWave(MonsterSpawn.create(this, 30f, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 25f, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 20f, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 15f, MonsterType.GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 12f, MonsterType.BARKER));
        addWave(MonsterSpawn.create(this, 8f, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 25f, MonsterType.GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 2f, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 8f, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 3f, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 7f, MonsterType.ADVANCED_GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 3f, MonsterType.BARKER));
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
        addWave(MonsterSpawn.create(this, 12f, MonsterType.ADVANCED_GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 3f, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 2f, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this, 14f, MonsterType.ADVANCED_GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 4f, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 2f, MonsterType.BARKER));

        // Second section, opened by a looping clown call with no number and followed by twenty-one
        // timed waves, two of them with a number argument of 0f.
        addWave(MonsterSpawn.create(this, MonsterType.CLOWN).loop());
        addWave(MonsterSpawn.create(this,   1f, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this,   1f, MonsterType.GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this,   1f, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this,   1f, MonsterType.BARKER));
        addWave(MonsterSpawn.create(this,   9f, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this,   0f, MonsterType.UNICYCLE).doubleFrom(3));
        addWave(MonsterSpawn.create(this,   1f, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this,   1f, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this,   1f, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this,  10f, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this,   0f, MonsterType.GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this,   1f, MonsterType.BARKER));
        addWave(MonsterSpawn.create(this,   1f, MonsterType.ADVANCED_GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this,   1f, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this,   15f, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this,   4f, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this,   2f, MonsterType.GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this,   2f, MonsterType.UNICYCLE));
        addWave(MonsterSpawn.create(this,   13f, MonsterType.ADVANCED_GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this,   4f, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this,   2f, MonsterType.BARKER));

        // Third section, again opened by a looping clown call, with twenty-one timed waves; eight
        // are unicycle waves and four are clown waves.
        addWave(MonsterSpawn.create(this, MonsterType.CLOWN).loop());
        addWave(MonsterSpawn.create(this,   1f, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this,   1f, MonsterType.GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this,   1f, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this,   2f, MonsterType.UNICYCLE));
        addWave(MonsterSpawn.create(this,   3f, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this,   1f, MonsterType.UNICYCLE));
        addWave(MonsterSpawn.create(this,   8f, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this,   0f, MonsterType.UNICYCLE).doubleFrom(3));
        addWave(MonsterSpawn.create(this,   1f, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this,   1f, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this,   1f, MonsterType.UNICYCLE));
        addWave(MonsterSpawn.create(this,   3f, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this,   3f, MonsterType.UNICYCLE));
        addWave(MonsterSpawn.create(this,   1f, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this,   7f, MonsterType.CLOWN));
        addWave(MonsterSpawn.create(this,   0f, MonsterType.GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this,   1f, MonsterType.UNICYCLE));
        addWave(MonsterSpawn.create(this,   3f, MonsterType.UNICYCLE));
        addWave(MonsterSpawn.create(this,   1f, MonsterType.ADVANCED_GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this,   1f, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this,   3f, MonsterType.CLOWN));
    }
}
