/*
 * Defines the third level (id "3"), which mixes GHOST and ADVANCED_GHOST waves, pauses the world
 * once for a warning dialog about the tougher ghost, and builds an intro panel announcing the move
 * ability. update runs the inherited level update first and then checks the one-shot tipShown flag
 * against world time. Unlike the tips in BatteryLevel, this dialog is not gated on isFinished(),
 * so it appears whether or not the level is finished; the intro panel is still gated.
 */
package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.screens.GameScreen;
import com.zalvito.hauntedcarnival.world.monsters.MonsterType;

public class GhostTrialLevel extends IntroStage {

    /**
     * Starts false for each new instance and is set once world time passes 1, so the warning is
     * pushed a single time.
     */
    private boolean tipShown;

    @Override
    public final void createWaves() {
        addWave(MonsterSpawn.create(this, 5, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 35, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 25, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 20, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 15, MonsterType.GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 10, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 10, MonsterType.GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this, MonsterType.GHOST).loop());

        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 1.5f, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 1.5f, MonsterType.GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 1, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 8, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 5, MonsterType.GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 7, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 8, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 5, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, MonsterType.GHOST).loop());
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 1.5f, MonsterType.GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 5, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.ADVANCED_GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 5, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 1.5f, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 5, MonsterType.ADVANCED_GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 1, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 5, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 1.5f, MonsterType.ADVANCED_GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.GHOST).doubleFrom(3));
    }

    @Override
    public final void update(float delta, GameScreen screen) {
        super.update(delta, screen);

        // The flag is set first so no later frame can push a second dialog, and pausing precedes
        // pushDialog so the world is already still when the AdvancedGhostStage dialog appears.
        if (!tipShown && getWorld().getTime() > 1) {
            tipShown = true;
            getWorld().pause();
            screen.pushDialog(new AdvancedGhostStage(this, "Watch out for this guy!\nThis ghost is bad to the core\nand a lot tougher.", screen));
        }
    }

        @Override
    public final boolean isRepeatable() {
        return false;
    }

    @Override
    protected final void setupActors(com.badlogic.gdx.a.a.b.g group, com.badlogic.gdx.a.a.a.a.c content) {
        if (!isFinished()) {
            com.badlogic.gdx.a.a.a.ac text = Assets.skin.styledLabel("l2", "New Ability Unlocked: ", "default");
            group.b(text);

            text.j_2 = 220;
            text.k = 280;

            com.badlogic.gdx.a.a.b.f img = new com.badlogic.gdx.a.a.b.f("bat", Assets.move);
            group.b(img);

            // Unlike the fixed 500 used in the other levels, the icon's j_2 follows the label: if
            // text.c() returned 260, it would be 220 + 260 + 20 = 500.
            img.j_2 = text.j_2 + text.c() + 20;
            img.k = 270;

            com.badlogic.gdx.a.a.a.ac description = Assets.skin.styledLabel("l2", "Use this to move an item to another spot.", "default15");
            group.b(description);

            // Centres the description horizontally: its x position is half the group width minus
            // half the label width.
            description.j_2 = group.l_2 / 2 - description.c() / 2;
            description.k = 210;
        }
    }

    @Override
    public final String getLevelId() {
        // Returned as a String; the sibling levels use "2", "4" and "5".
        return "3";
    }
}
