/*
 * Defines the opening stage, id "1", on the SkyBackground base: a fixed script of 41 ghost and
 * advanced-ghost spawns, an overlay presenting the ghost catcher, and a hint shown before the
 * normal entry flow. Level.initialize calls createWaves and cuts the list into segments, and
 * Level.update calls enterNextScreen once the intro ends. While isFinished is false the hint
 * dialog is pushed with a HintAction holding this level, and continueToNextScreen reaches the
 * inherited enterNextScreen, which callers of the override cannot.
 */
package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.screens.GameScreen;
import com.zalvito.hauntedcarnival.world.monsters.MonsterType;

public class FirstLevel extends SkyBackground {

    @Override
    public final String getLevelId() {
        return "1";
    }

    @Override
    public final void createWaves() {
        // Order is release order, since nextWave removes entries from the front. initialize adds
        // up each entry's delay and random offset in this same order to cut segments at instant
        // entries, so inserting, removing or moving one entry shifts the markers of every later
        // segment.
        addWave(MonsterSpawn.create(this, 5, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 35, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 25, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 20, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 15, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 9, MonsterType.GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 5, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 25, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 5, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 6, MonsterType.GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 5, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 3, MonsterType.GHOST));
        // One of only two entries built without a number and marked with loop(); if it is an
        // instant wave, its looping flag makes its segment a large ghost-attack marker that rings
        // the bell and shows the banner when reached.
        addWave(MonsterSpawn.create(this, MonsterType.GHOST).loop());
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 1, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 8, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 20, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 2, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 8, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 5, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 6, MonsterType.GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 9, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 2, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, MonsterType.ADVANCED_GHOST).loop());
        addWave(MonsterSpawn.create(this, 1, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 7, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 0, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 1, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 8, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 0, MonsterType.ADVANCED_GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 1, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
    }

    @Override
    protected final void setupActors(com.badlogic.gdx.a.a.b.g group, com.badlogic.gdx.a.a.a.a.c content) {
        // Adds three actors to group: the two labels and the ghostCatcher image, placed with fixed
        // numbers except the message's j_2.
        com.badlogic.gdx.a.a.a.ac overlayTitle = Assets.skin.styledLabel("l2", "New Ability Unlocked: ", 
                "default");
        group.b(overlayTitle);
        overlayTitle.j_2 = 220;
        overlayTitle.k = 280;
        com.badlogic.gdx.a.a.b.f catcherImage = new com.badlogic.gdx.a.a.b.f("bat", Assets.ghostCatcher);
        group.b(catcherImage);
        catcherImage.j_2 = 510;
        catcherImage.k = 270;
        com.badlogic.gdx.a.a.a.ac overlayMsg = Assets.skin.styledLabel("l2", "The ghost box traps ghosts, earning you money for upgrades.", 
                "default15");
        group.b(overlayMsg);
        // Derived from halves of group.l_2 and the label's c(): with l_2 of 960 and c() of 400
        // this gives 480 - 200 = 280.
        overlayMsg.j_2 = group.l_2 / 2f - overlayMsg.c() / 2f;
        overlayMsg.k = 210;
    }

    @Override
    protected final void enterNextScreen(final GameScreen screen) {
        // With isFinished false the hint dialog carrying the five-row text is pushed with this
        // level and the screen; with it true the inherited method runs directly and no hint
        // appears.
        if (!isFinished()) {
            screen.pushDialog(new HintAction(this, "      Notice anything new?\nNow you've got 5 rows to defend!", 
                    screen, screen));
        }
        else {
            super.enterNextScreen(screen);
        }
    }

    // Lets the hint callback continue with the inherited screen flow.
    void continueToNextScreen(GameScreen screen) {
        super.enterNextScreen(screen);
    }

}
