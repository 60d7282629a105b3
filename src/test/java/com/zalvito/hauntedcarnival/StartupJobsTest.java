/*
 * Covers start-up: the intro and asset loading, first-run player creation, which menu buttons each
 * level unlocks, the start-up prompts, launch codes, starting levels behind the upsell, and the
 * player roster. Most tests reach the menu through GameDriver.toMainMenu, then change settings or
 * owned products in memory and call menu or rebuild, which install a new MainMenuScreen so each
 * change shows without a relaunch. Checks read the visible texts, the dialog on top and the
 * settings reloaded from file through saved, so they prove what was written to disk.
 */
package com.zalvito.hauntedcarnival;

import android.os.Bundle;
import com.zalvito.hauntedcarnival.screens.*;
import com.zalvito.hauntedcarnival.settings.Settings;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.util.Set;
import static org.junit.Assert.*;

/**
 * Jobs 1-11: start-up, main menu and its prompts, the primary button's routing, the clown noses and the player roster.
 * The game's package c is instrumented so its scroll pane's tap timing (System.currentTimeMillis) runs on Android
 * time like the taps; otherwise a slow machine turns a tap on a roster row into a drag.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class StartupJobsTest {

    // Job 1
    @Test
    public void introRunsToItsEndThenAssetsLoadOnceAndTheMainMenuAppears() {
        // Captures the skin reference before launch, so the test can tell whether assets load
        // during the intro or after it.
        Object before = Assets.skin;
        GameDriver d = new GameDriver().launch();
        // Ten seconds in, the splash must still be showing.
        d.wait(10f);
        assertTrue(d.screen() instanceof SplashScreen);
        assertSame("nothing loads while the intro plays", before, Assets.skin);
        assertFalse("no skip hint on the very first launch", d.texts().contains("to skip intro"));
        // Polls up to 20 half-second steps, another 10 seconds, for the splash to end.
        for (int i = 0; i < 20 && d.screen() instanceof SplashScreen; i++) d.wait(0.5f);
        assertTrue(d.describe(), d.screen() instanceof MainMenuScreen);
        assertNull("the new-player form stays closed", d.form);
        assertNotSame("loaded when the intro ended", before, Assets.skin);
    }

    @Test
    public void afterTheFirstLoadTheIntroShowsTheSkipHintAndATapSkipsIt() throws Exception {
        // A settings file marking the first load as done is written before launch, so the game
        // treats this as a later start.
        try (FileWriter w = new FileWriter(new File(RuntimeEnvironment.getApplication().getFilesDir(), Settings.FILE))) {
            w.write("{\"pastFirstLoad\":true}");
        }
        GameDriver d = new GameDriver().launch();
        d.wait(1f);
        assertTrue(d.texts().contains("Tap to skip intro"));
        d.tap(480, 320);
        d.wait(0.5f);
        assertTrue(d.describe(), d.screen() instanceof MainMenuScreen);
    }

    // Job 2
    @Test
    public void firstStartCreatesAndSavesTheDefaultPlayerAndTheMenuOffersOnlyStartAdventure() {
        // Precondition: no settings file exists, so the first-run path is taken.
        assertFalse(new File(RuntimeEnvironment.getApplication().getFilesDir(), Settings.FILE).exists());
        GameDriver d = new GameDriver().toMainMenu();
        assertEquals("Welcome, Player 1|Not Player 1?|Start Adventure|", d.texts());
        assertNull(d.dialog());
        Settings saved = saved(d);
        assertEquals("Player 1", saved.getPlayers().get(0).getName());
        assertEquals(1, saved.getPlayers().size());
        assertTrue(saved.getPlayers().get(0).getId().equals(saved.getCurrentPlayerID()) && saved.isPastFirstLoad());
        // Leaving the app and coming back keeps the menu's art: its background is still drawn, not cleared black.
        d.pauseApp();
        d.resumeApp();
        d.wait(0.2f);
        // Masking with 0xffffff drops the alpha byte, so an opaque black pixel still fails:
        // 0xff000000 & 0xffffff is 0.
        assertNotEquals(0, com.badlogic.gdx.graphics.Frame.image().getRGB(300, 550) & 0xffffff);
    }

    @Test
    public void menuButtonsFollowTheLevelAndLockedOnesDoNothing() {
        GameDriver d = new GameDriver().toMainMenu();
        // At level 7 the shop and map are labelled locked, and the taps below must open nothing.
        menu(d, 7);
        assertEquals("Welcome, Player 1|Not Player 1?|Continue (1-2)...|Mini Games|Ghost Shop (Locked)|Park Map (Locked)"
                + "|Achievements|Get Level Pack|Credits...|", d.texts());
        d.tap("Ghost Shop (Locked)");
        d.tap("Park Map (Locked)");
        assertTrue(d.screen() instanceof MainMenuScreen && d.dialog() == null);
        // Level 8 unlocks only the shop, level 11 also the map, and level 40 makes the main button
        // continue at 6-1.
        menu(d, 8);
        assertTrue(d.texts().contains("|Ghost Shop|Park Map (Locked)|"));
        menu(d, 11);
        assertTrue(d.texts().contains("|Continue (2-1)...|Mini Games|Ghost Shop|Park Map|"));
        menu(d, 40);
        assertTrue(d.texts().contains("|Continue (6-1)...|"));
    }

    // Job 3
    @Test
    public void levelPackOnePromptShowsOnceAfterTheFirstLoadAndNotToOwners() {
        GameDriver d = new GameDriver().toMainMenu();
        // Owning lpo suppresses the pack prompt even though it has not been shown yet.
        owned(d).add("lpo");
        rebuild(d, true);
        assertNull(d.dialog());
        // With ownership cleared and the prompt never shown, the rebuild must show it.
        owned(d).clear();
        rebuild(d, true);
        assertTrue(d.texts().endsWith("|Level Pack One Available!|Half the carnival is ready for you to explore.|Show Me!|No Thanks|"));
        // Dismissing with back also records that the prompt was shown, in the saved file.
        d.back();
        assertNull(d.dialog());
        assertTrue(saved(d).isShowedUpsell());
        rebuild(d, true);
        assertNull("asked only once", d.dialog());
        // Clearing the flag brings the prompt back, so its yes button can be tested.
        d.carnival().getSettings().setShowedUpsell(false);
        rebuild(d, true);
        d.tap("yes");
        assertTrue(d.describe(), d.dialog() instanceof UpsellScreen);
    }

    // Job 4
    @Test
    public void lockupPromptYesTurnsSoundEffectsOffForGood() {
        GameDriver d = new GameDriver().toMainMenu();
        // The pack prompt is marked as shown, so the sound prompt is the one that appears.
        d.carnival().getSettings().setShowedUpsell(true);
        d.carnival().getSettings().setHadLockup(true);
        rebuild(d, true);
        assertTrue(d.texts().contains("|Disable Sound Fx?|Some phones have a issue playing Sound Effects and get frozen."));
        d.tap("yes");
        assertNull(d.dialog());
        Settings saved = saved(d);
        // Yes turns effects off, records that the question was asked and clears the lockup flag,
        // all in the saved file.
        assertTrue(saved.isFxOff() && saved.isDisableSoundAsked() && !saved.isHadLockup());
        rebuild(d, true);
        assertNull(d.dialog());
    }

    // Job 5
    @Test
    public void aLaunchCodeThatFailsIsReportedOnce() throws Exception {
        // codeApplied is a static field, so it is cleared through reflection before launch to let
        // this launch report its code.
        Field shown = MainMenuScreen.class.getDeclaredField("codeApplied");
        shown.setAccessible(true);
        shown.set(null, false);
        Bundle extras = new Bundle();
        extras.putString("code", "X1234567890123456");
        GameDriver d = new GameDriver().launch(extras);
        d.tap(480, 320);
        for (int i = 0; i < 20 && !(d.screen() instanceof MainMenuScreen); i++) d.wait(0.5f);
        assertTrue(d.dialog() instanceof ConfirmDialog);
        assertTrue(d.texts().endsWith("|Code Failed|Unable to apply code (-1)|OK|"));
        d.back();
        // A rebuild in the same process must not report the code again.
        rebuild(d, false);
        assertNull("once per process", d.dialog());
    }

    // Job 6
    @Test
    public void startAdventureOpensTheFirstLevelAndContinueTheLevelsStartDialog() {
        GameDriver d = new GameDriver().toMainMenu();
        d.tap("Start Adventure");
        d.wait(1f);
        assertTrue(d.describe(), d.screen() instanceof GameScreen);
        assertTrue(d.texts().contains("Level: Intro-1"));
        // Level 3 makes the main button read Continue (Intro-3) and open the level with its start
        // dialog on top.
        menu(d, 3);
        d.tap("Continue (Intro-3)...");
        d.wait(1f);
        assertTrue(d.describe(), d.screen() instanceof GameScreen && d.dialog() instanceof PickerState);
        assertTrue(d.texts().contains("Level: Intro-3"));
    }

    @Test
    public void lockedLevelsShowTheUpsellUntilTheirProductIsOwned() {
        GameDriver d = new GameDriver().toMainMenu();
        Set<String> owned = owned(d);
        // Each case gives a level, the one owned product and whether the level starts; otherwise
        // the upsell must show. For example, at level 16 owning pg is not enough, while lpo starts
        // it.
        Object[][] cases = {{11, "", false}, {11, "pg", true}, {15, "lpo", true}, {16, "pg", false}, {16, "lpo", true},
                {34, "lpo", false}};
        for (Object[] c : cases) {
            // Cleared per case, so only that case's product is owned.
            owned.clear();
            owned.add((String) c[1]);
            menu(d, (Integer) c[0]);
            d.tap("continueButton");
            d.wait(0.5f);
            String what = c[0] + " " + c[1] + ": " + d.describe();
            assertEquals(what, c[2], d.screen() instanceof GameScreen);
            assertEquals(what, !(Boolean) c[2], d.dialog() instanceof UpsellScreen);
        }
    }

    // Job 7
    @Test
    public void clownNosesPlayTheirSoundsAndChangeNothing() {
        GameDriver d = new GameDriver().toMainMenu();
        // Points on the menu's art; none may open a dialog or change any text.
        d.tap(360, 385);
        d.tap(95, 75);
        d.tap(600, 400);
        assertNull(d.dialog());
        assertEquals("Welcome, Player 1|Not Player 1?|Start Adventure|", d.texts());
    }

    // Job 8
    @Test
    public void notPlayerOpensTheRosterOfEveryPlayerAndCloseOrBackShutsIt() {
        GameDriver d = new GameDriver().toMainMenu();
        d.carnival().getSettings().addPlayer("Ann");
        // The roster shows Ann at 2-2, the level 12 that menu gave the current player, so adding
        // Ann made her current.
        menu(d, 12);
        d.tap("change");
        assertTrue(d.dialog() instanceof RosterScreen);
        assertTrue(d.texts().endsWith("|Ghost Catcher Roster|Player 1|(Intro-1)|delete|PLAY!|Ann|(2-2)|delete|PLAY!|New Player|Close|"));
        d.tap("Close");
        assertNull(d.dialog());
        d.tap("change");
        d.back();
        assertNull(d.dialog());
    }

    // Job 9
    @Test
    public void playSelectsThePlayerAndSavesTheChoice() {
        GameDriver d = new GameDriver().toMainMenu();
        String first = d.carnival().getSettings().getCurrentPlayerID();
        d.carnival().getSettings().addPlayer("Ann");
        menu(d, 12);
        d.tap("change");
        // The first PLAY! button is Player 1's, so the choice switches back from Ann.
        d.tap("PLAY!"); // Player 1's
        d.wait(0.2f);
        assertNull(d.dialog());
        assertEquals("Welcome, Player 1|Not Player 1?|Start Adventure|", d.texts());
        assertEquals(first, saved(d).getCurrentPlayerID());
    }

    // Job 10
    @Test
    public void deleteRemovesTheConfirmedPlayerAndFallsBackForTheCurrentOne() {
        GameDriver d = new GameDriver().toMainMenu();
        d.carnival().getSettings().addPlayer("Bob");
        d.carnival().getSettings().addPlayer("Ann");
        // All three players are at level 1, so each row reads Intro-1.
        menu(d, 1);
        d.tap("change");
        d.tap("delete");
        assertTrue(d.texts().endsWith("|Delete Player 1?|All their progress will be lost.|Delete|Cancel|"));
        // Cancel keeps all three players in the saved file.
        d.tap("no");
        assertEquals(3, saved(d).getPlayers().size());
        d.tap("delete");
        d.tap("yes");
        assertEquals("Welcome, Ann|Not Ann?|Start Adventure|Ghost Catcher Roster|Bob|(Intro-1)|delete|PLAY!|Ann|(Intro-1)|delete|PLAY!"
                + "|New Player|Close|", d.texts());
        assertEquals(2, saved(d).getPlayers().size());
        d.tap(567, 365); // Ann's delete: the current player, so the first left (Bob) takes over
        d.tap("yes");
        assertTrue(d.dialog() instanceof RosterScreen);
        assertTrue(d.texts().startsWith("Welcome, Bob|"));
        assertEquals("Bob", saved(d).getCurrentPlayer().getName());
        d.tap("delete");
        d.tap("yes");
        d.wait(0.2f);
        // With no players left, the new-player form opens instead of the roster.
        assertNotNull("the last one gone, the new-player form opens", d.form);
        assertTrue(saved(d).getPlayers().isEmpty());
        // Closing the form without a name rebuilds the menu and creates the default player again.
        d.press("Close");
        d.wait(0.2f);
        assertEquals("closed without a name: the menu is built anew with the default player",
                "Welcome, Player 1|Not Player 1?|Start Adventure|", d.texts());
        assertEquals("Player 1", saved(d).getCurrentPlayer().getName());
        d.tap("Start Adventure");
        d.wait(1f);
        assertTrue(d.describe(), d.screen() instanceof GameScreen);
    }

    // Job 11
    @Test
    public void newPlayerFormAddsTheNamedPlayerAndReturnsToTheMenu() {
        GameDriver d = new GameDriver().toMainMenu();
        d.tap("change");
        d.tap("New Player");
        assertNotNull(d.form);
        // A name of only spaces is ignored and the form stays open.
        d.type("   ");
        d.press("Add");
        assertNotNull("a blank name is ignored", d.form);
        // Surrounding spaces are trimmed, as the Zed name asserted below shows.
        d.type(" Zed ");
        d.press("Add");
        d.wait(0.2f);
        assertNull(d.form);
        assertEquals("Welcome, Zed|Not Zed?|Start Adventure|", d.texts());
        Settings saved = saved(d);
        assertEquals(2, saved.getPlayers().size());
        // A new player starts at level 1.
        assertEquals("Zed@1", saved.getCurrentPlayer().getName() + "@" + saved.getCurrentPlayer().getLevel());
        d.tap("change");
        d.tap("New Player");
        d.type("Ann");
        // Close throws away the typed name, so the count stays at 2.
        d.press("Close");
        assertNull(d.form);
        assertEquals(2, saved(d).getPlayers().size());
    }

    /** Sets the current player's level, saves, and builds the main menu anew, as the menu's own buttons do. */
    private static void menu(GameDriver d, int level) {
        d.carnival().getSettings().getCurrentPlayer().setLevel(level);
        // Saving first keeps later saved() reads consistent with the level just set.
        d.carnival().getSettings().save();
        rebuild(d, false);
    }

    /** Builds the main menu anew (with the start-up prompts when banner), as the splash and the menu buttons do. */
    private static void rebuild(GameDriver d, boolean banner) {
        d.carnival().setScreen(new MainMenuScreen(d.carnival(), banner));
        // A short wait lets the new screen build and draw before its texts are read.
        d.wait(0.2f);
    }

    private static Set<String> owned(GameDriver d) {
        // The Android game's own set of owned product ids; changes to it count from the next menu
        // rebuild.
        return ((HauntedCarnivalAndroid) d.game).ownedProducts;
    }

    /** The settings as saved in the app's file. */
    private static Settings saved(GameDriver d) {
        return Settings.loadFileSystem((HauntedCarnivalAndroid) d.game);
    }
}
