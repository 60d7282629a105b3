/*
 * Defines the second level (id "2"): a fixed list of ghost waves, two timed tip dialogs that pause
 * the world, and an intro panel announcing the EMP Mine. update runs the inherited level update
 * first, then compares world time against two thresholds, each guarded by a one-shot flag, so each
 * tip is considered only once per level instance. Both tips and the intro panel are skipped once
 * the level reports itself finished.
 */
package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.screens.GameScreen;
import com.zalvito.hauntedcarnival.world.items.Generator;
import com.zalvito.hauntedcarnival.world.items.Item;
import com.zalvito.hauntedcarnival.world.items.ItemType;
import com.zalvito.hauntedcarnival.world.monsters.MonsterType;

public class BatteryLevel extends IntroStage {

    /**
     * One-shot flags, each set as soon as its time threshold passes and before any dialog is
     * pushed, so later frames never re-enter that block.
     */
    private boolean powerTipShown = false;
    private boolean batteryTipShown = false;

    @Override
    public final void createWaves() {
        addWave(MonsterSpawn.create(this, 5, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 35, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 25, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 20, MonsterType.GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 15, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 10, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 8, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 9, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 7, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 15, MonsterType.GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 8, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 4, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 6, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, MonsterType.GHOST).loop());
        addWave(MonsterSpawn.create(this, 1, MonsterType.GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(this, 1, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 5, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(this, 1, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 4, MonsterType.GHOST));
        addWave(MonsterSpawn.create(this, 1, MonsterType.GHOST).doubleFrom(2));
    }

    @Override
    public final String getLevelId() {
        return "2";
    }

    @Override
    public final void update(float delta, GameScreen screen) {
        super.update(delta, screen);

        if (!isFinished()) {

            // getTime() must strictly exceed 1, so nothing shows at exactly 1; the world is paused
            // before the dialog is pushed.
            if (!powerTipShown && getWorld().getTime() > 1) {
                powerTipShown = true;

                getWorld().pause();
                screen.pushDialog(new BatteryPowerTip(this,
                        "Batteries create more power.  Its\n a good idea to create several batteries.",
                        screen));
            }

            // The flag is set before counting, so this check runs only once: with one Generator in
            // the world at that moment, generatorCount is 1 and the dialog shows; with two or
            // more, nothing is shown and it is never rechecked.
            if (!batteryTipShown && getWorld().getTime() > 60) {
                batteryTipShown = true;

                int generatorCount = 0;
                for (Item item : getWorld().getItems()) {
                    if (item instanceof Generator) {
                        generatorCount += 1;
                    }
                }

                if (generatorCount < 2) {
                    getWorld().pause();
                    screen.pushDialog(new BatteryImportantTip(this,
                            "Batteries are important.\nMake sure to create several.",
                            screen));
                }
            }
        }
    }

        @Override
    public final boolean isRepeatable() {
        return false;
    }

    @Override
    protected final void setupActors(com.badlogic.gdx.a.a.b.g group, com.badlogic.gdx.a.a.a.a.c content) {
        // The announcement actors are added only while the level is unfinished; most positions are
        // fixed values in j_2 and k, but the description's j_2 comes from group.l_2 and
        // description.c(), e.g. 800 / 2 - 300 / 2 = 250.
        if (!isFinished()) {
            com.badlogic.gdx.a.a.a.ac text = Assets.skin.styledLabel("l2", "New Item Unlocked: ", "default");
            group.b(text);

            text.j_2 = 240;
            text.k = 280;

            com.badlogic.gdx.a.a.b.f img = new com.badlogic.gdx.a.a.b.f("bat", ItemType.EMP_MINE.getIcon());
            group.b(img);

            img.j_2 = 500;
            img.k = 270;

            com.badlogic.gdx.a.a.a.ac description = Assets.skin.styledLabel("l2", "The EMP Mine kills ghosts on contact.", "default15");
            group.b(description);

            description.j_2 = group.l_2 / 2 - description.c() / 2;
            description.k = 210;
        }
    }
}
