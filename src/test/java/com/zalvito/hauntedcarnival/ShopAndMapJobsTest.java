/*
 * Drives the game under Robolectric on a 960x640 landscape display through the park map, the shop
 * and its purchases, the upsell and its codes, achievements, credits and endless mode. Taps go to
 * screen points or labels, and results are read back from the screen description, the visible
 * texts, the player object and the saved settings. Each test first calls menu, which launches the
 * game, sets the current player's level and money before the main menu is built, then waits for
 * that menu. Ownership comes either from a stored purchase record (ownPackOne) or from the billing
 * service in com.a.a.a.c, which answers every REQUEST_PURCHASE with code 1, so no payment ever
 * completes.
 */
package com.zalvito.hauntedcarnival;

import com.badlogic.gdx.a.a.d_2;
import com.zalvito.hauntedcarnival.screens.BaseDialog;
import com.zalvito.hauntedcarnival.screens.GameScreen;
import com.zalvito.hauntedcarnival.screens.PurchaseResult;
import com.zalvito.hauntedcarnival.screens.PurchaseStore;
import com.zalvito.hauntedcarnival.settings.Player;
import com.zalvito.hauntedcarnival.settings.Settings;
import com.zalvito.hauntedcarnival.world.World;
import com.zalvito.hauntedcarnival.world.items.Item;
import com.zalvito.hauntedcarnival.world.items.ItemType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs 32-49: Park Map and level select, Ghost Shop and purchases, upsell and codes, achievements, credits, endless. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class ShopAndMapJobsTest {
    /**
     * Assigned afresh by each menu call; every test calls menu before using it.
     */
    private GameDriver d;
    /**
     * The live current-player object from the settings, changed in place by tests; the shop test
     * also checks that its changes reach the settings file.
     */
    private Player player;

    /** Launches, sets up the player before the main menu is built, then taps through to the menu. */
    private void menu(int level, int money) {
        d = new GameDriver().launch();
        Settings s = d.carnival().getSettings();
        // On a fresh install there may be no players yet; otherwise the existing first player is
        // kept under whatever name it already has.
        if (s.getPlayers().isEmpty()) s.addPlayer("Tess");
        // Making the first player current means player is the one whose level and money the menu
        // is built from.
        s.setCurrentPlayerID(s.getPlayers().get(0).getId());
        player = s.getCurrentPlayer();
        // Level and money must be set before the tap below ends the intro, so the menu built
        // afterwards already reflects them.
        player.setLevel(level);
        player.setMoney(money);
        // A tap at the display's centre ends the intro.
        d.tap(480, 320);
        // Polls in half-second steps, at most 60 times (30 seconds of game time), until the main
        // menu shows; if it never does, the loop just ends and later assertions fail.
        for (int i = 0; i < 60 && !d.describe().equals("MainMenuScreen"); i++) d.wait(0.5f);
        d.wait(1.5f);
    }

    @Test
    public void parkMapListsReachedLevelsAndStartsTheChosenOne() {
        // Level 12 reaches Intro-4 and 1-5 but not 2-1, which the list check below relies on.
        menu(12, 0);
        d.tap("Park Map");
        d.wait(1f);
        assertEquals("MainMenuScreen + dialog IntroScreen", d.describe());
        d.tap(424, 612); // location 1
        assertEquals("MainMenuScreen + dialog LevelSelectScreen", d.describe());
        String list = d.texts();
        // texts() separates labels with '|', so the trailing bar keeps a label from matching a
        // longer one that begins the same way.
        assertTrue("capped at the player's level", list.contains("Level: Intro-2|") && list.contains("Level: 1-5|")
                && !list.contains("Level: 2-1|"));
        d.quickTap(672, 357); // "Play!" of the third row
        d.wait(1f);
        // The message carries the description and texts, so a failure shows where the game ended
        // up.
        assertTrue(d.describe() + d.texts(), d.screen() instanceof GameScreen && d.texts().contains("Level: Intro-4|"));
    }

    @Test
    public void parkMapRevealsTheLastAreaAndSendsUnpaidPlayersToTheUpsellNotParkClosed() {
        menu(34, 0);
        // Progress starts below what level 34 has earned, so opening the map has to raise it.
        player.setPathProgress(8);
        d.tap("Park Map");
        assertEquals("progress past level 33 is revealed and saved", 10, player.getPathProgress());
        d.tap(484, 536); // location 3 needs Level Pack One
        assertEquals("MainMenuScreen + dialog UpsellScreen", d.describe());
        // Choosing a location replaces the map dialog, so the map is reopened before each further
        // tap.
        d.back();
        d.tap("Park Map");
        d.tap(494, 366); // location 6: the end of Level Pack One
        d.wait(3f);
        assertEquals("MainMenuScreen + dialog UpsellScreen", d.describe());
        assertFalse("only owners of the pack are told", d.texts().contains("Park Closed"));
        d.back();
        d.tap("Park Map");
        d.tap("Exit");
        assertEquals("MainMenuScreen", d.describe());
    }

    /** Level Pack One as bought earlier (a stored purchase). */
    private static void ownPackOne() {
        // Runs before menu launches the game, so the record already exists when the game reads
        // ownership.
        PurchaseStore store = new PurchaseStore(RuntimeEnvironment.getApplication());
        // Records product lpo as PURCHASED under a fixed order id and fixed time and check values.
        store.recordPurchase("order-1", "lpo", PurchaseResult.PURCHASED, 1000L, null, "digest");
        store.close();
    }

    @Test
    public void packOneOwnersAreToldTheParkIsClosedAndJumpIntoAFreshlyRevealedArea() {
        ownPackOne();
        menu(34, 0);
        // Progress 10 matches what the map reveals at level 34, so location 6 is reachable and the
        // pack-two notice appears.
        player.setPathProgress(10);
        d.tap("Park Map");
        d.tap(494, 366); // location 6
        d.wait(3f);
        assertTrue(d.texts(), d.texts().contains("Park Closed|This part of the park requires Level Pack 2|"));
        // OK on the closed-park notice leads to a screen that lists the owned pack as Already
        // Purchased.
        d.tap("OK");
        assertTrue(d.texts(), d.texts().contains("|Already Purchased|"));
        d.back();
        // Dropping to level 17 and progress 3 makes location 3 a newly revealed area, so tapping
        // it starts its first level, 3-1.
        player.setLevel(17);
        player.setPathProgress(3);
        d.tap("Park Map");
        d.tap(484, 536); // location 3, just revealed
        d.wait(1f);
        assertTrue(d.describe() + d.texts(), d.screen() instanceof GameScreen && d.texts().contains("Level: 3-1|"));
    }

    @Test
    public void ghostShopBuysAnUpgradeAndSavesItAndBucksPacksNeedPayment() throws Exception {
        // 3000 bucks covers the $150 first rank and leaves 3000 - 150 = 2850, the figure checked
        // below.
        menu(12, 3000);
        d.tap("Ghost Shop");
        d.wait(1f);
        String shop = d.texts();
        assertTrue(shop, shop.contains("Bucks: 3000|") && shop.contains("Not Available Yet|")
                && shop.contains("Battery Recharge Rate +2|Batteries will produce power faster|Locked|"));
        d.quickTap(740, 218); // "$150"
        assertTrue(d.texts(), d.texts().contains("Buy 'Battery Recharge Rate +1' for $150?"));
        d.tap("Yes");
        assertEquals(2850, player.getMoney());
        // Upgrades are held by fully qualified class name, both in memory and in the file.
        String owned = "com.zalvito.hauntedcarnival.world.upgrades.BatteryRechargeRate1Upgrade";
        assertTrue(player.getUpgrades().contains(owned));
        shop = d.texts();
        assertTrue(shop, shop.contains("Battery Recharge Rate +1|Batteries will produce power faster|Owned|")
                && shop.contains("Battery Recharge Rate +2|Batteries will produce power faster|$500|") // next rank
                && shop.contains("Bucks: 2850|"));
        // Reads the raw settings file, so the check proves the purchase was written to disk and
        // not only held in memory.
        String saved = new String(Files.readAllBytes(new File(RuntimeEnvironment.getApplication().getFilesDir(),
                Settings.FILE).toPath()), "UTF-8");
        assertTrue(saved, saved.contains(owned) && saved.contains("\"money\":2850"));
        d.tap("Get More $");
        assertTrue(d.texts(), d.texts().contains("|5,000 Ghost Bucks   (.99 USD)|12,000 Ghost Bucks   (1.99 USD)|"));
        d.tap("m10"); // 20,000 bucks
        d.wait(0.5f);
        // RESULT_USER_CANCELED is code 1, which the billing service gives for every
        // REQUEST_PURCHASE.
        assertTrue(d.texts(), d.texts().contains("Purchase Error|Unable to complete the purchase (RESULT_USER_CANCELED)|"));
        // A failed payment leaves the money untouched.
        assertEquals(2850, player.getMoney());
        d.tap("OK");
        d.tap("close");
        assertEquals("MainMenuScreen", d.describe());
    }

    @Test
    public void ownedBonusBatteryIsPlacedFreeAndWinningWithoutBuildingOneEarnsCutThePower() {
        menu(12, 0);
        // Adding the class name straight to the player's set grants the upgrade without buying it.
        player.getUpgrades().add("com.zalvito.hauntedcarnival.world.upgrades.BonusBattery1Upgrade");
        d.tap("Park Map");
        d.wait(1f);
        d.tap(424, 612);
        d.quickTap(672, 357); // Intro-4, a level without its own generator
        d.wait(1f);
        d.tap("Play!"); // the start dialog's
        d.wait(4f);
        World world = ((GameScreen) d.screen()).getWorld();
        int generators = 0;
        // Counts generators on the board; Intro-4 has none of its own, so the single one must be
        // the free bonus battery.
        for (Item item : world.getItems()) if (item.getType() == ItemType.GENERATOR) generators++;
        assertEquals(1, generators);
        // Setting the limit to the current time ends the level on the following frames.
        world.setTimeLimit(world.getTime()); // the level's time is up
        d.wait(1f);
        // Makes at most six taps through the end-of-level dialogs, pressing OK when it is shown
        // and Continue otherwise, and stops as soon as the achievement notice appears.
        for (int i = 0; i < 6 && !d.texts().contains("Achievement Complete!|Cut the Power|"); i++) {
            d.tap(d.texts().contains("|OK|") ? "OK" : "Continue"); // the dialog chain, one at a time
            d.wait(0.3f);
        }
        assertTrue(d.texts(), d.texts().contains("Achievement Complete!|Cut the Power|"));
        assertTrue(player.getAchievements().contains("NoPowerAchievement"));
    }

    @Test
    public void notifyMeRefusesABlankAddressAndSendsATypedOne() {
        menu(12, 0);
        d.tap("Get Level Pack");
        d.wait(1.2f);
        // The first OK is pressed with the field still blank, and the notify dialog must stay
        // open.
        d.tap("Notify Me");
        d.wait(1f);
        d.tap("OK");
        assertEquals("MainMenuScreen + dialog NotifyScreen", d.describe());
        d.tap("name");
        d.wait(0.6f); // the dialog slides up for the keyboard
        d.keys("a@b.example");
        d.tap("OK");
        assertTrue(d.texts(), d.texts().contains("Thanks!|"));
        // The sent request is checked through the Android log lines that Robolectric captures.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("notifyLp2 {email=a@b.example}")));
        d.tap("OK");
        assertEquals("MainMenuScreen", d.describe());
    }

    @Test
    public void upsellOffersTheBuiltInArtRefusesUnverifiedCodesAndUnpaidPurchases() {
        menu(12, 0);
        d.tap("Get Level Pack");
        d.wait(1.2f);
        assertTrue(d.texts(), d.texts().endsWith("|Get Level Pack One|Notify Me|Exit|"));
        // A 16-character code that passes the format check but cannot be applied fails with -1.
        enterCode("ABCDEFGHIJKLMNOP");
        d.tap("OK");
        assertTrue(d.texts(), d.texts().contains("Code Failed|Unable to apply code (-1)|"));
        d.tap("OK");
        // A two-character code is rejected as malformed with -3.
        enterCode("AB");
        d.tap("OK");
        assertTrue("malformed", d.texts().contains("Unable to apply code (-3)|"));
        d.tap("OK");
        // The trailing newline acts as Enter: the code dialog closes and the upsell stays on top.
        enterCode("AB\n");
        assertEquals("Enter closes", "MainMenuScreen + dialog UpsellScreen", d.describe());
        d.tap("Get Level Pack One");
        d.wait(0.5f);
        // With no payment possible, the pack stays unowned.
        assertTrue(d.texts(), d.texts().contains("Unable To Purchase|"));
        assertFalse(d.carnival().isLevelPackOneOwned());
    }

    /**
     * Opens code entry from the upsell, focuses its text field, waits for the slide and types;
     * callers press OK themselves unless the code ends in a newline.
     */
    private void enterCode(String code) {
        d.tap("code");
        d.tap("name");
        d.wait(0.6f); // the dialog slides up for the keyboard
        d.keys(code);
    }

    @Test
    public void achievementsShowEarnedOnesBright() {
        menu(12, 0);
        // Marked earned directly, before the screen is built.
        player.getAchievements().add("NoPowerAchievement");
        d.tap("Achievements");
        d.wait(1f);
        assertTrue(d.texts(), d.texts().contains("Cut the Power|") && d.texts().contains("Locked|Available in Level Pack 2|"));
        // Each name sits in a table in the row's panel, which is dimmed when not earned.
        assertEquals(1f, d.actor("Cut the Power").gdxParent.gdxParent.s_2.e, 0f);
        // Earned rows read 1 and unearned ones 0.5, compared with zero tolerance.
        assertEquals(0.5f, d.actor("Phased In").gdxParent.gdxParent.s_2.e, 0f);
        d.tap("Close");
        assertEquals("MainMenuScreen", d.describe());
    }

    @Test
    public void creditsScrollAndExitBringsBackTheMenuMusic() throws Exception {
        menu(12, 0);
        d.tap("Credits...");
        assertEquals("MainMenuScreen + dialog CreditsScreen", d.describe());
        assertEquals("data/music/credits.mp3", music());
        d_2 list = ((BaseDialog) d.dialog()).getStage().a("creditList");
        // Position as the credits open; after ten seconds it must have grown by more than 100.
        float start = list.k;
        d.wait(10f);
        assertTrue("the list scrolls up by itself", list.k > start + 100);
        d.tap("Exit");
        assertEquals("MainMenuScreen", d.describe());
        assertEquals("data/music/intro.mp3", music());
    }

    /**
     * Reads the game's private musicPath field by reflection; renaming that field breaks this
     * helper at run time, not at compile time.
     */
    private String music() throws ReflectiveOperationException {
        java.lang.reflect.Field path = HauntedCarnival.class.getDeclaredField("musicPath");
        path.setAccessible(true);
        return (String) path.get(d.carnival());
    }

    @Test
    public void endlessRunsAtTheChosenDifficultyAndEndsWithTheHighScore() {
        menu(12, 0);
        // Endless mode enabled, difficulty 2, and a stored hard high score of 40 that the mode
        // screen must show.
        player.setEndless(true);
        player.setDifficulty(2);
        player.setHardEndless(40);
        player.setBroken(true); // the first-damage notice was seen before: a ghost breaking the item must not pause the run
        d.tap("Mini Games");
        d.wait(1f);
        d.quickTap(672, 230); // "Play!" of the Endless row
        d.wait(1f);
        assertEquals("GameScreen + dialog EndlessModeScreen", d.describe());
        d.tap("hard");
        assertTrue(d.texts(), d.texts().contains("Hard High Score: 40|"));
        d.tap("continue");
        World world = ((GameScreen) d.screen()).getWorld();
        // Twelve seconds lets items arrive on the conveyor before one is picked.
        d.wait(12f);
        d.quickTap(47, 385); // an item on the conveyor
        d.tap(405, 325); // a board cell
        assertEquals("the picked item is placed", 1, world.getItems().size());
        // Waits up to 60 two-second steps (120 seconds) for the ghosts to end the run.
        for (int i = 0; i < 60 && !d.describe().contains("LevelFailedScreen"); i++) d.wait(2f);
        // The high score shown is the larger of the stored 40 and this run's score; for example, a
        // run scoring 25 still shows 40.
        int best = Math.max(40, world.getEndlessScore());
        assertTrue(d.texts(), d.texts().contains("The Ghosts Got You!|Your Score: " + world.getEndlessScore()
                + "|High Score: " + best + "|"));
        // Reloads the settings from storage to prove the high score was saved.
        assertEquals(best, Settings.load(d.carnival()).getCurrentPlayer().getHardEndless());
    }
}
