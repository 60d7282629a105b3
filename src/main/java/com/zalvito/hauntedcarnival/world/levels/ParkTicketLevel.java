/*
 * Defines level "5", a house-background level whose completion dialog announces a found park
 * ticket and whose createWaves queues 59 monster waves under time and count limits raised to their
 * type maximums. update adds a one-time speed-wave announcement once world time exceeds 1.0.
 * onComplete calls setPathProgressMin(3) and saves settings before the inherited completion steps
 * run. The level also returns a fixed march track, a 1.6 speed scale and true from hasGenerator.
 */
package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.screens.GameScreen;

import static com.zalvito.hauntedcarnival.world.monsters.MonsterType.ADVANCED_GHOST;
import static com.zalvito.hauntedcarnival.world.monsters.MonsterType.CLOWN;
import static com.zalvito.hauntedcarnival.world.monsters.MonsterType.GHOST;
import static com.zalvito.hauntedcarnival.world.monsters.MonsterType.UNICYCLE;

public class ParkTicketLevel extends HouseBackground {
    /**
     * The id is the constant string "5"; SpeedWaveLevel4 returns "4".
     */
    @Override public final String getLevelId() { return "5"; }

    @Override
    protected final void setupActors(com.badlogic.gdx.a.a.b.g group, com.badlogic.gdx.a.a.a.a.c content) {
        // LevelCompleteDialog calls this only while the level is not finished. It adds three
        // actors to the dialog group: the heading and the ticket image at fixed j_2/k values,
        // (240, 280) and (500, 270), and then a description whose j_2 is computed from sizes.
        com.badlogic.gdx.a.a.a.ac title = Assets.skin.styledLabel("l2", "New Item Found: ", "default");
        group.b(title);
        title.j_2 = 240;
        title.k = 280;

        com.badlogic.gdx.a.a.b.f ticketImage = new com.badlogic.gdx.a.a.b.f("bat", Assets.parkTicket);
        group.b(ticketImage);
        ticketImage.j_2 = 500;
        ticketImage.k = 270;

        com.badlogic.gdx.a.a.a.ac label = Assets.skin.styledLabel("l2", "You found a ticket to the park!", "default15");
        group.b(label);
        // Centred horizontally on the group, below the heading and the image.
        label.j_2 = group.l_2/2 - label.c()/2;
        label.k = 210;
    }

    /**
     * Returns true so that Next Level opens the park map.
     */
    @Override
    protected final boolean opensParkMapNext() {
        return true;
    }

    /**
     * Guards update so that showSpeedWave runs at most once for this level instance; nothing here
     * resets it.
     */
    private boolean speedWaveShown;

    @Override
    public final void update(float delta, GameScreen screen) {
        // The inherited update runs on every frame, before the one-time check below.
        super.update(delta, screen);

        // Example: a frame at world time 0.98 does nothing; the next at 1.01 sets the flag first
        // and then shows the wave, so later frames skip the call.
        if (!speedWaveShown && getWorld().getTime() > 1.0f) {
            speedWaveShown = true;
            showSpeedWave();
        }
    }

    @Override
    public final void createWaves() {
        // Both limits get their type maximums, so this level sets no practical time or count bound
        // on the world.
        getWorld().setTimeLimit(Float.MAX_VALUE);
        getWorld().setCountLimit(Integer.MAX_VALUE);

        // Waves are added in the listed order, 59 in all; the float is the first argument to
        // MonsterSpawn.create, and doubleFrom(2) or doubleFrom(3) is chained onto some of them.
        addWave(MonsterSpawn.create(
                this, 1.0f, GHOST));
        addWave(MonsterSpawn.create(
                this, 1.0f, GHOST));
        addWave(MonsterSpawn.create(
                this, 1.0f, ADVANCED_GHOST));
        addWave(MonsterSpawn.create(
                this, 15.0f, GHOST).doubleFrom(3));

        addWave(MonsterSpawn.create(
                this, 5.0f, CLOWN));
        addWave(MonsterSpawn.create(
                this, 5.0f, ADVANCED_GHOST));
        addWave(MonsterSpawn.create(
                this, 8.0f, GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(
                this, 10.0f, UNICYCLE));

        addWave(MonsterSpawn.create(
                this, 1.0f, GHOST));
        addWave(MonsterSpawn.create(
                this, 5.0f, GHOST));
        addWave(MonsterSpawn.create(
                this, 1.0f, ADVANCED_GHOST).doubleFrom(3));
        // The create overload without a float, chained with loop(), appears twice in this list:
        // here for GHOST, and later for CLOWN.
        addWave(MonsterSpawn.create(
                this, GHOST).loop());

        addWave(MonsterSpawn.create(
                this, 1.0f, UNICYCLE));
        addWave(MonsterSpawn.create(
                this, 1.0f, ADVANCED_GHOST));
        addWave(MonsterSpawn.create(
                this, 1.0f, GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(
                this, 6.0f, ADVANCED_GHOST));
        addWave(MonsterSpawn.create(
                this, 1.0f, GHOST));

        addWave(MonsterSpawn.create(
                this, 1.0f, GHOST));
        addWave(MonsterSpawn.create(
                this, 1.0f, ADVANCED_GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(
                this, 6.0f, ADVANCED_GHOST));
        addWave(MonsterSpawn.create(
                this, 1.0f, GHOST));

        addWave(MonsterSpawn.create(
                this, 1.0f, GHOST));
        addWave(MonsterSpawn.create(
                this, 1.0f, ADVANCED_GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(
                this, 6.0f, GHOST));
        addWave(MonsterSpawn.create(
                this, 2.0f, ADVANCED_GHOST));

        addWave(MonsterSpawn.create(
                this, 1.0f, GHOST));
        addWave(MonsterSpawn.create(
                this, 1.0f, UNICYCLE).doubleFrom(3));
        addWave(MonsterSpawn.create(
                this, 3.0f, ADVANCED_GHOST));
        // From here on, several waves pass 0.1 and later 0.0 as the float, the smallest values in
        // the list.
        addWave(MonsterSpawn.create(
                this, 0.1f, GHOST));

        addWave(MonsterSpawn.create(
                this, 3.0f, CLOWN));
        addWave(MonsterSpawn.create(
                this, 0.1f, GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(
                this, 3.0f, ADVANCED_GHOST));
        addWave(MonsterSpawn.create(
                this, 0.1f, GHOST));

        addWave(MonsterSpawn.create(
                this, 3.0f, ADVANCED_GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(
                this, 0.1f, GHOST));
        addWave(MonsterSpawn.create(
                this, CLOWN).loop());

        addWave(MonsterSpawn.create(
                this, 1.0f, ADVANCED_GHOST));
        addWave(MonsterSpawn.create(
                this, 1.0f, GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(
                this, 1.0f, GHOST));
        addWave(MonsterSpawn.create(
                this, 1.0f, UNICYCLE));
        addWave(MonsterSpawn.create(
                this, 1.0f, ADVANCED_GHOST).doubleFrom(3));
        addWave(MonsterSpawn.create(
                this, 1.0f, GHOST));

        addWave(MonsterSpawn.create(
                this, 1.0f, GHOST));
        addWave(MonsterSpawn.create(
                this, 1.0f, ADVANCED_GHOST));
        addWave(MonsterSpawn.create(
                this, 3.0f, GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(
                this, 0.0f, CLOWN));

        addWave(MonsterSpawn.create(
                this, 1.0f, UNICYCLE).doubleFrom(3));
        addWave(MonsterSpawn.create(
                this, 1.0f, GHOST));
        addWave(MonsterSpawn.create(
                this, 1.0f, ADVANCED_GHOST));
        addWave(MonsterSpawn.create(
                this, 3.0f, GHOST));
        addWave(MonsterSpawn.create(
                this, 0.0f, CLOWN));

        addWave(MonsterSpawn.create(
                this, 1.0f, GHOST).doubleFrom(2));
        addWave(MonsterSpawn.create(
                this, 1.0f, GHOST));
        addWave(MonsterSpawn.create(
                this, 1.0f, ADVANCED_GHOST));
        addWave(MonsterSpawn.create(
                this, 4.0f, ADVANCED_GHOST));

        addWave(MonsterSpawn.create(
                this, 0.0f, GHOST));
        addWave(MonsterSpawn.create(
                this, 1.0f, UNICYCLE).doubleFrom(3));
        addWave(MonsterSpawn.create(
                this, 1.0f, ADVANCED_GHOST));
        addWave(MonsterSpawn.create(
                this, 1.0f, GHOST));
    }

    @Override
    public final void onComplete(GameScreen screen) {
        // The progress call and the save run before super.onComplete, so the saved settings
        // already hold the raised minimum when the inherited completion steps run.
        getWorld().getPlayer().setPathProgressMin(3);
        getWorld().getSettings().save();

        super.onComplete(screen);
    }

    @Override
    public final String getMusicPath() {
        return "data/music/march.mp3";
    }

    @Override
    public final float getSpeedScale() {
        return 1.6f;
    }

    @Override
    public final boolean hasGenerator() {
        // Returns true on every call; SpeedWaveLevel4 overrides neither this nor getSpeedScale.
        return true;
    }
}
