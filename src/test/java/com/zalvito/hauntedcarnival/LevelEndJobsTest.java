package com.zalvito.hauntedcarnival;

import com.zalvito.hauntedcarnival.screens.GameScreen;
import com.zalvito.hauntedcarnival.screens.MainMenuScreen;
import com.zalvito.hauntedcarnival.settings.Player;
import com.zalvito.hauntedcarnival.settings.Settings;
import com.zalvito.hauntedcarnival.world.World;
import com.zalvito.hauntedcarnival.world.items.ItemType;
import com.zalvito.hauntedcarnival.world.levels.FallingItem;
import com.zalvito.hauntedcarnival.world.monsters.ClownStill;
import com.zalvito.hauntedcarnival.world.monsters.MonsterType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.*;

/** Jobs 23-31: the boss fight, the pause menu and its audio settings, app pause and Back, winning and losing a level. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class LevelEndJobsTest {

    /** Main menu up, the current player put at this level, then the level started as NextLevelRunnable does. */
    static GameDriver level(int level) {
        return start(new GameDriver().toMainMenu(), level);
    }

    static GameDriver start(GameDriver d, int level) {
        d.carnival().getSettings().getCurrentPlayer().setLevel(level);
        // No level index is passed, so the screen is built for the level just set on the player.
        return open(d, null);
    }

    /** A GameScreen built on the game's thread; a given level index is played as the Park Map's level select does. */
    static GameDriver open(GameDriver d, Integer level) {
        HauntedCarnival game = d.carnival();
        game.setPendingAction(() -> game.setScreen(new GameScreen(game, game.getSettings(), level)));
        // The pending action runs only as the game steps, so half a second of frames lets the new
        // screen replace the old one before a caller reads it.
        d.wait(0.5f);
        return d;
    }

    static World world(GameDriver d) {
        return ((GameScreen) d.screen()).getWorld();
    }

    /** The items on the boss level's conveyor belt, front first. */
    static List<FallingItem> belt(GameDriver d) {
        List<FallingItem> items = new ArrayList<>();
        // Only FallingItem entries count and anything else in the same list is skipped, so index 0
        // is the front item.
        for (Object a : world(d).getStage().b().a) if (a instanceof FallingItem) items.add((FallingItem) a);
        return items;
    }

    static String top(GameDriver d) {
        // Tests compare simple class names, and null means no dialog is up.
        return d.dialog() == null ? null : d.dialog().getClass().getSimpleName();
    }

    /** "Play!" on the level's start dialog, then the board's slide-in. */
    static void play(GameDriver d) {
        d.tap("Play!");
        d.wait(3f);
    }

    /** Play starts, then the level's time limit runs out (the rule timed levels end by); the dialogs before Level Complete are dismissed. */
    static void playAndWin(GameDriver d) {
        play(d);
        World w = world(d);
        // A limit equal to the time already played is reached on the next update, so the level
        // ends as won without waiting out its real limit.
        w.setTimeLimit(w.getTime());
        playToEnd(d, 5);
    }

    /** Three ghosts reach the left edge of the board. */
    static void lose(GameDriver d) {
        World w = world(d);
        // One ghost of the first monster type in each of lanes 1 to 3, placed at x -10, already
        // past the left edge.
        for (int lane = 1; lane <= 3; lane++) w.spawnMonster(MonsterType.values()[0], lane, false, 1).setX(-10);
        d.wait(1f);
    }

    @Test
    public void clownBossTopplesWhenItsEnergyIsGone() {
        GameDriver d = level(33);
        play(d);
        assertEquals("ConfirmDialog", top(d));
        assertTrue(d.texts().contains("What is That!?"));
        d.tap("Gulp!");
        assertNull(d.dialog());
        assertFalse(world(d).isPaused());
        // The rig stomps in and drops its first clowns; its first attack (14 s) drops the next phase's.
        d.wait(15f);
        // The count is exact: three clowns from the entry plus four from the first attack, so one
        // clown more or less fails here.
        assertEquals(3 + 4, world(d).getMonsters().stream().filter(m -> m.getMonsterType() == MonsterType.CLOWN).count());
        // The player picks the belt's item and places it: it leaves the belt and stands on the board.
        for (int i = 0; i < 20 && (belt(d).isEmpty() || belt(d).get(0).isDropping()); i++) d.wait(0.25f);
        FallingItem picked = belt(d).get(0);
        d.tap(picked);
        PlayJobsTest.tapCell(d, 1, 2);
        assertSame(picked.getItemType(), world(d).getItemAt(1, 2).getType());
        assertFalse(belt(d).contains(picked));
        // A rage attack's still clown is hit until the boss's energy is gone.
        ClownStill clown = new ClownStill(2, world(d));
        clown.setX(899);
        world(d).addMonster(clown);
        // The clown is given a frame in the world before it takes damage.
        d.wait(0.1f);
        // Damage equal to the world's maximum energy empties it in one hit.
        clown.takeDamage(world(d).getMaxEnergy(), false);
        d.wait(0.5f);
        // Time for the topple and the level's end; the saved player is read only after this.
        d.wait(16f);
        // Loaded from storage, not the live settings, so this checks that the win was written:
        // level 33 becomes 34 and "5-6" is recorded.
        Player player = Settings.load(d.carnival()).getCurrentPlayer();
        assertEquals(34, player.getLevel());
        assertTrue(player.getLevelsComplete().containsKey("5-6"));
        // Which dialog is on top depends on whether an achievement was finished by the win.
        assertTrue(top(d).equals("AchievementCompleteDialog") || top(d).equals("LevelCompleteDialog"));
    }

    @Test
    public void pauseMenuResumesRestartsAndQuits() {
        GameDriver d = level(12);
        play(d);
        d.back();
        assertEquals("PauseScreen", top(d));
        assertTrue(world(d).isPaused());
        d.tap("Resume");
        assertNull(d.dialog());
        assertFalse(world(d).isPaused());
        d.wait(1f);
        assertTrue(world(d).getTime() > 0);
        d.tap(40, 610); // the menu button
        assertEquals("PauseScreen", top(d));
        d.tap("Park Map");
        assertEquals("IntroScreen", top(d));
        d.back();
        assertEquals("PauseScreen", top(d));
        d.tap("Restart Level");
        assertEquals("PickerState", top(d));
        // Restart puts the clock back to exactly zero.
        assertEquals(0, world(d).getTime(), 0);
        play(d);
        assertNull(d.dialog());
        d.back();
        d.tap("Main Menu");
        assertEquals("QuitLevelScreen", top(d));
        d.tap("Yes");
        assertTrue(d.screen() instanceof MainMenuScreen);
    }

    @Test
    public void pauseMenuAudioSettingsApplyAndSwitchesAreSaved() {
        GameDriver d = level(12);
        play(d);
        d.back();
        d.drag(285, 253, 140, 253); // FX volume slider to its left end
        d.drag(745, 253, 820, 253); // music volume slider to its right end
        Settings live = d.carnival().getSettings();
        assertEquals(0f, live.getFxVol(), 0.01f);
        assertEquals(1f, live.getmVol(), 0.01f);
        d.tap("Music On");
        assertFalse(d.carnival().isMusicPlaying());
        d.tap("Fx On");
        // Read back from storage: both switches and the music volume are already written before
        // Resume.
        Settings saved = Settings.load(d.carnival());
        assertTrue(saved.isMusicOff());
        assertTrue(saved.isFxOff());
        assertEquals(1f, saved.getmVol(), 0.01f);
        d.tap("Resume");
        d.wait(0.5f);
        // Resuming the level does not restart music that was switched off.
        assertFalse(d.carnival().isMusicPlaying());
    }

    @Test
    public void appPauseSavesProgressAndBackClosesTheTopDialog() {
        GameDriver d = level(12);
        play(d);
        d.pauseApp();
        // The app pause alone writes the player: level 12 and the unlocked map are in storage.
        Player saved = Settings.load(d.carnival()).getCurrentPlayer();
        assertEquals(12, saved.getLevel());
        assertTrue(saved.isMap());
        d.resumeApp();
        float before = world(d).getTime();
        d.wait(1f);
        assertTrue(world(d).getTime() > before);
        d.back();
        assertEquals("PauseScreen", top(d));
        // Back on the pause menu opens the quit prompt, and Back on that prompt returns to the
        // pause menu instead of quitting.
        d.back();
        assertEquals("QuitLevelScreen", top(d));
        d.back();
        assertEquals("PauseScreen", top(d));
        d.tap("Main Menu");
        d.tap("Yes");
        // Back on the main menu after quitting leaves the main menu up.
        d.back();
        assertTrue(d.screen() instanceof MainMenuScreen);
    }

    /** Job 27: Intro-1 is won by play (one coil in the ghosts' lane): its waves run out and no ghost is left. */
    @Test
    public void winningALevelByPlayRecordsStarsAndUnlocksTheNext() {
        GameDriver d = level(1);
        placeIntroCoil(d);
        playToEnd(d, 120);
        assertEquals("LevelCompleteDialog", top(d));
        assertTrue(d.texts().contains("LEVEL COMPLETE!"));
        Player saved = Settings.load(d.carnival()).getCurrentPlayer();
        assertEquals(2, saved.getLevel());
        // A won Intro-1 stores three stars under its name, and the level goes from 1 to 2.
        assertEquals(Integer.valueOf(3), saved.getLevelsComplete().get("Intro-1"));
    }

    @Test
    public void replayingAnEarlierLevelNeverLowersProgressOrStars() {
        GameDriver d = new GameDriver().toMainMenu();
        Player player = d.carnival().getSettings().getCurrentPlayer();
        player.setLevel(12);
        // Level 12, with three stars already stored for "1-1", the level at index 6.
        player.levelComplete("1-1", 3);
        open(d, 6);
        playAndWin(d);
        Player saved = Settings.load(d.carnival()).getCurrentPlayer();
        // This win would give fewer stars (two, as the next test shows), yet the level stays 12
        // and the three stars stay.
        assertEquals(12, saved.getLevel());
        assertEquals(Integer.valueOf(3), saved.getLevelsComplete().get("1-1"));
    }

    @Test
    public void nextLevelStartsTheFollowingLevelOrOpensTheMapAfterAnAreaFinale() {
        GameDriver d = level(6);
        d.tap("Continue");
        playAndWin(d);
        Player saved = Settings.load(d.carnival()).getCurrentPlayer();
        assertEquals(7, saved.getLevel());
        assertEquals("the stars of the difficulty played", Integer.valueOf(2), saved.getLevelsComplete().get("1-1"));
        d.tap("Next Level");
        d.wait(0.5f);
        assertEquals(7, world(d).getLevel());
        assertEquals("PickerState", top(d));
        assertTrue(d.texts().contains("Level: 1-2"));

        // 1-5 ends area 1: the Park Map opens so the player picks the next area.
        start(d, 10);
        playAndWin(d);
        d.tap("Next Level");
        assertEquals("IntroScreen", top(d));
        assertFalse(d.texts().contains("Exit"));
        // The following level is saved as 11 even though it is not started.
        assertEquals(11, Settings.load(d.carnival()).getCurrentPlayer().getLevel());
    }

    @Test
    public void levelCompleteReplayShopMapAndMainMenu() {
        GameDriver d = level(12);
        playAndWin(d);
        d.tap("Ghost Shop");
        assertEquals("GhostShopScreen", top(d));
        d.back();
        assertEquals("LevelCompleteDialog", top(d));
        d.tap("Park Map");
        assertEquals("IntroScreen", top(d));
        d.back();
        d.tap("Replay");
        assertEquals("PickerState", top(d));
        assertEquals(12, world(d).getLevel());
        assertEquals(0, world(d).getTime(), 0);
        playAndWin(d);
        d.tap("Main Menu");
        assertTrue(d.screen() instanceof MainMenuScreen);
    }

    /** Job 29: Replay of a won Intro-1 gives the tutorial's coil again, and the replay is won by play. */
    @Test
    public void replayedIntroIsWonByPlay() {
        GameDriver d = level(1);
        placeIntroCoil(d);
        world(d).setTimeLimit(world(d).getTime()); // the first win is not what is tried here
        playToEnd(d, 5);
        d.tap("Replay");
        d.wait(0.5f);
        placeIntroCoil(d);
        playToEnd(d, 120);
        assertEquals("LevelCompleteDialog", top(d));
    }

    /** Intro-1's three tips, then the Tesla Coil's slot and the ghosts' lane. */
    static void placeIntroCoil(GameDriver d) {
        for (int i = 0; i < 3; i++) {
            // Waits up to 5 s for each tip to appear.
            for (int t = 0; t < 20 && d.dialog() == null; t++) d.wait(0.25f);
            d.tap("Continue");
        }
        PlayJobsTest.tapSlot(d, PlayJobsTest.slotOf(world(d), ItemType.LIGHTNING_GUN));
        PlayJobsTest.tapCell(d, 2, 2);
    }

    /** Plays on, closing any tip, until the level is won or lost. */
    static void playToEnd(GameDriver d, float seconds) {
        // String.valueOf turns a missing dialog into "null", so the regex needs no null check; the
        // loop ends on a win, a loss or the time budget, in 0.25 s steps.
        for (float t = 0; t < seconds && !String.valueOf(top(d)).matches("LevelCompleteDialog|LevelFailedScreen"); t += 0.25f) {
            // Texts are joined with "|", so "|OK|" matches only a whole label.
            if (d.dialog() != null) d.tap(d.texts().contains("|OK|") ? "OK" : "Continue");
            d.wait(0.25f);
        }
    }

    @Test
    public void losingALevelShowsLevelFailedWithWorkingButtons() {
        GameDriver d = level(12);
        play(d);
        lose(d);
        assertEquals("LevelFailedScreen", top(d));
        assertTrue(d.texts().contains("Level Failed!"));
        assertNull(world(d).getStage().a("slashGroup"));
        d.tap("Ghost Shop");
        assertEquals("GhostShopScreen", top(d));
        d.back();
        d.tap("Park Map");
        assertEquals("IntroScreen", top(d));
        d.back();
        d.tap("Retry");
        assertEquals("PickerState", top(d));
        // Retry starts with no deaths counted.
        assertEquals(0, world(d).getDeathCount());
        play(d);
        lose(d);
        d.tap("Main Menu");
        assertTrue(d.screen() instanceof MainMenuScreen);
    }

    @Test
    public void progressUnlocksFeaturesSlotsAndGrowsTheItemList() {
        GameDriver d = level(12);
        // Below level 17 the slots hold a fixed starter inventory (5 slots at 2-2).
        assertEquals(Arrays.asList("GENERATOR", "LIGHTNING_GUN", "EMP_MINE", "GHOST_GOO", "EMP_GRENADE"),
                world(d).getInventory().stream().map(slot -> slot.getType().name()).collect(Collectors.toList()));

        // From 17 on the saved item list is seeded once (and saved), then grows with progress (Jacob's Ladder > 18).
        start(d, 19);
        Player player = d.carnival().getSettings().getCurrentPlayer();
        assertEquals(6, player.getSlots());
        // At level 19 six slots are saved and every feature but Frogger is unlocked.
        assertTrue(player.isBox() && player.isShop() && player.isMap() && player.isEndless());
        assertFalse(player.isFrogger());
        assertEquals(Arrays.asList("GENERATOR", "LIGHTNING_GUN", "EMP_MINE", "GHOST_GOO", "EMP_GRENADE", "GLUE_GUN",
                "GHOST_GOO_BIG", "JACOBS_LADDER"), player.getItems());
        // Storage holds 7 items against 8 live: the seed was written, the later Jacob's Ladder not
        // yet.
        assertEquals(7, Settings.load(d.carnival()).getCurrentPlayer().getItems().size());
    }
}
