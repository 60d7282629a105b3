/*
 * Defines the fifth level (id "5"), a faster stage that announces Ghost Glue and sets the player
 * to endless when completed. createWaves first gives the world maximal power and budget, then
 * registers the wave list. update shows a welcome dialog once while the level is unfinished, or
 * calls showSpeedWave if it is finished. The level also reports a 1.6 speed scale, its own music
 * track, a generator, and that it scrolls into the next level.
 */
package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.screens.GameScreen;
import com.zalvito.hauntedcarnival.world.items.ItemType;
import com.zalvito.hauntedcarnival.world.monsters.MonsterType;

public class SpeedWaveLevel3 extends IntroStage {

    private boolean welcomeShown;

    @Override
    public final void createWaves() {

        // Everything is free on this level
        getWorld().setPower(Float.MAX_VALUE);
        getWorld().setBudget(Integer.MAX_VALUE);

        // Waves register in call order; after the second loop() wave, the four-argument create
        // overload is used for most remaining entries, and the blank lines only group the source.
        addWave(MonsterSpawn.create(this, 1, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 5, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 8, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 9, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 7, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 5, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 5, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 3, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 5, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 5, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 3, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, MonsterType.ADVANCED_GHOST).loop());
        addWave(MonsterSpawn.create(this, 3, MonsterType.GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 3, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 3, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 5, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 1, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 5, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 12, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 9, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 6, MonsterType.GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 10, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 7, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 5, MonsterType.GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this, MonsterType.ADVANCED_GHOST, 1).loop());

        addWave(MonsterSpawn.create(this, 1, 3, MonsterType.GHOST, 2));
        addWave(MonsterSpawn.create(this, 1, 3, MonsterType.ADVANCED_GHOST, 3).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 1, 3, MonsterType.GHOST, 1));
        addWave(MonsterSpawn.create(this, 0, 3, MonsterType.ADVANCED_GHOST, 2));
        addWave(MonsterSpawn.create(this, 1, 3, MonsterType.GHOST, 1));
        addWave(MonsterSpawn.create(this, 0, 3, MonsterType.GHOST, 2).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 1, 3, MonsterType.GHOST, 3));

        addWave(MonsterSpawn.create(this, 1, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 0, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 0, 3, MonsterType.ADVANCED_GHOST, 2).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 1, 3, MonsterType.GHOST, 1));
    }

    @Override
        public final boolean scrollsIntoNextLevel() {
        return true;
    }

    @Override
    public final void onComplete(GameScreen screen) {
        // The isEndless check must come before setEndless(true): endlessPending is raised only
        // when a player who is not yet endless completes this level; reversing the lines would
        // always see true and never raise it.
        if (!getWorld().getPlayer().isEndless()) {
            endlessPending = true;
        }

        getWorld().getPlayer().setEndless(true);
        getWorld().getPlayer().setSlotsMin(4);
        // The save call comes after both player setters and before super.onComplete.
        getWorld().getSettings().save();

        super.onComplete(screen);
    }

    @Override
    public final boolean hasGenerator() {
        return true;
    }

    @Override
    public final void update(float delta, GameScreen screen) {
        super.update(delta, screen);

        // The flag is set whichever branch runs, so exactly one outcome happens per instance: an
        // unfinished level pauses and pushes the ResumeStage welcome, while a finished one skips
        // the pause and calls showSpeedWave.
        if (!welcomeShown && getWorld().getTime() > 1) {
            welcomeShown = true;

            if (!isFinished()) {
                getWorld().pause();
                screen.pushDialog(new ResumeStage(this, "         Welcome to Speed Wave. \nEverything is free, but your gonna need it!", screen));
            } else {
                showSpeedWave();
            }
        }
    }

    @Override
    public final float getSpeedScale() {
        return 1.6f;
    }

    @Override
    public final String getMusicPath() {
        return "data/music/march.mp3";
    }

    @Override
    protected final void setupActors(com.badlogic.gdx.a.a.b.g group, com.badlogic.gdx.a.a.a.a.c content) {
        // Same layout as BatteryLevel's panel, with Ghost Glue's icon taken from
        // ItemType.GHOST_GOO at a fixed j_2 of 500 and k of 270.
        if (!isFinished()) {
            com.badlogic.gdx.a.a.a.ac text = Assets.skin.styledLabel("l2", "New Item Unlocked: ", "default");
            group.b(text);

            text.j_2 = 240;
            text.k = 280;

            com.badlogic.gdx.a.a.b.f img = new com.badlogic.gdx.a.a.b.f("bat", ItemType.GHOST_GOO.getIcon());
            group.b(img);

            img.j_2 = 500;
            img.k = 270;

            com.badlogic.gdx.a.a.a.ac description = Assets.skin.styledLabel("l2", "Ghost Glue is very sticky. It slows down ghosts.", "default15");
            group.b(description);

            description.j_2 = group.l_2 / 2 - description.c() / 2;
            description.k = 210;
        }
    }

    @Override
    public final String getLevelId() {
        return "5";
    }
}
