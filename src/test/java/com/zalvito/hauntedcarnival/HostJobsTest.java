package com.zalvito.hauntedcarnival;

import android.content.Intent;
import android.database.Cursor;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.zalvito.hauntedcarnival.billing.BillingService;
import com.zalvito.hauntedcarnival.screens.GameScreen;
import com.zalvito.hauntedcarnival.screens.PurchaseResult;
import com.zalvito.hauntedcarnival.screens.PurchaseStore;
import com.zalvito.hauntedcarnival.screens.UiBridge;
import com.zalvito.hauntedcarnival.settings.Player;
import com.zalvito.hauntedcarnival.settings.Settings;
import com.zalvito.hauntedcarnival.world.World;
import com.zalvito.hauntedcarnival.world.monsters.MonsterType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.TreeMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 55-61: the Android host (settings file, billing, purchases, ads, analytics, intents, developer keys). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class HostJobsTest {
    /** The market binder is static: each test starts unbound, as a fresh process does. */
    @Before
    public void unbindMarket() throws Exception {
        // The static field is reset by name through reflection; renaming it in BillingService
        // breaks every test at this step.
        Field f = BillingService.class.getDeclaredField("marketService");
        f.setAccessible(true);
        f.set(null, null);
    }

    private static java.nio.file.Path file() {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), Settings.FILE).toPath();
    }

    private static void save(String json) throws Exception {
        Files.write(file(), json.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * This save is built through Settings and Gson, so it has the current format, unlike the
     * hand-written file in the first test. The money of 100 is the base for the 5100 checked
     * later.
     */
    private static void savePlayer(int level, boolean endless, boolean showedUpsell) throws Exception {
        Settings s = new Settings();
        s.addPlayer("Zed");
        s.getCurrentPlayer().setLevel(level);
        s.getCurrentPlayer().setMoney(100);
        s.getCurrentPlayer().setEndless(endless);
        s.setPastFirstLoad(true);
        s.setShowedUpsell(showedUpsell);
        save(new Gson().toJson(s));
    }

    private static Settings onDisk() throws Exception {
        return Settings.createFromString(new String(Files.readAllBytes(file()), StandardCharsets.UTF_8));
    }

    private static int rows(String productId) {
        PurchaseStore store = new PurchaseStore(RuntimeEnvironment.getApplication());
        Cursor c = store.queryPurchases();
        int n = 0;
        while (c.moveToNext()) if (productId.equals(c.getString(1))) n++;
        c.close();
        store.close();
        return n;
    }

    /** Sends the market's broadcast; the service command the receiver starts runs as Android would run it. */
    private static void deliver(GameDriver d, Intent broadcast) {
        RuntimeEnvironment.getApplication().sendBroadcast(broadcast);
        // 0.1 s of Android time lets the receiver start its service command, which wait() then
        // runs.
        d.wait(0.1f);
    }

    private static View adView(GameDriver d) {
        return ((HauntedCarnivalAndroid) d.game).adView;
    }

    private static boolean adRule(GameDriver d, int verb) {
        // getRules() holds 0 for an unset rule, so any non-zero entry counts as set.
        return ((RelativeLayout.LayoutParams) adView(d).getLayoutParams()).getRules()[verb] != 0;
    }

    // Job 55: an old save is read, migrated, shown and written back.
    @Test
    public void oldSaveIsMigratedShownAndSavedBack() throws Exception {
        // Five old keys go in and the expected map has four, so migration drops one key.
        save("{\"players\":[{\"name\":\"Zed\",\"id\":\"z1\",\"level\":12,\"money\":50,\"difficulty\":0,\"speedMult\":0,"
                + "\"levelsComplete\":{\"av\":2,\"ba\":3,\"aq\":1,\"p\":2,\"zz\":3}}],\"currentPlayerID\":\"z1\",\"pastFirstLoad\":true}");
        GameDriver d = new GameDriver().toMainMenu(); d.wait(1f);
        assertTrue(d.texts(), d.texts().contains("Welcome, Zed|") && d.texts().contains("Continue (2-2)..."));

        // The upsell offer is saved as shown: the file now holds the migrated profile.
        Player saved = onDisk().getCurrentPlayer();
        assertTrue(onDisk().isShowedUpsell());
        assertEquals("Zed", saved.getName());
        assertEquals("{2-1=2, Intro-1=3, Intro-2=2, Intro-3=1}", new TreeMap<>(saved.getLevelsComplete()).toString());
        // The file holds difficulty 0 and speedMult 0, which must come back as 2 and 1.
        assertEquals(2, saved.getDifficulty());
        assertEquals(1, saved.getSpeedMult());
        assertTrue(saved.isEndless() && !saved.isDuckHunt());
    }

    // Job 55: a save that can't be read gives a fresh profile, and a good file replaces it.
    @Test
    public void unreadableSaveStartsAFreshProfile() throws Exception {
        // A cut-off JSON object: the game must fall back to a new "Player 1" and write that back.
        save("{\"players\":[{\"name\":");
        GameDriver d = new GameDriver().toMainMenu(); d.wait(1f);
        assertTrue(d.texts(), d.texts().contains("Welcome, Player 1|Not Player 1?|Start Adventure|"));
        assertEquals("Player 1", onDisk().getCurrentPlayer().getName());
        assertTrue(onDisk().isPastFirstLoad());
    }

    // Job 56: billing starts, and a stored Level Pack One purchase is known before the menu shows.
    @Test
    public void storedLevelPackIsOwnedBeforeTheMenuShows() throws Exception {
        savePlayer(16, false, false);
        PurchaseStore store = new PurchaseStore(RuntimeEnvironment.getApplication());
        // The row is written before launch, so ownership must come from the database at start.
        store.recordPurchase("order-1", "lpo", PurchaseResult.PURCHASED, 1000L, null, "digest");
        store.close();

        GameDriver d = new GameDriver().toMainMenu(); d.wait(1f);
        // A describe() result of just the screen name means no dialog is on top.
        assertEquals("no \"Level Pack One Available!\" offer", "MainMenuScreen", d.describe());
        d.tap("continueButton"); d.wait(2f);
        assertTrue(d.describe(), d.screen() instanceof GameScreen);
        // Billing asked the market to restore past purchases once; its answer marks the restore as done for good.
        assertTrue(d.game.getPreferences(0).getBoolean("db_initialized", false));
    }

    // Job 57: a canceled purchase reaches the shop, a forged notice grants nothing, a recorded one credits once.
    @Test
    public void purchaseNoticesReachDatabaseOwnershipAndShop() throws Exception {
        savePlayer(12, false, true);
        GameDriver d = new GameDriver().toMainMenu(); d.wait(1f);
        d.tap("storeButton"); d.wait(1f);
        d.tap("buyMoney"); d.wait(1f);
        d.tap("m1"); d.wait(0.5f);
        assertTrue(d.texts(), d.texts().endsWith("Purchase Error|Unable to complete the purchase (RESULT_USER_CANCELED)|OK|"));
        d.tap("OK"); d.wait(0.5f);

        // The market's broadcast with a signature that doesn't verify: nothing is stored or granted.
        Intent forged = new Intent("com.android.vending.billing.PURCHASE_STATE_CHANGED");
        forged.putExtra("inapp_signed_data", "{\"nonce\":1,\"orders\":[{\"productId\":\"m5\",\"purchaseState\":0,"
                + "\"orderId\":\"forged\",\"purchaseTime\":1}]}");
        // This is any signature that fails verification, so nothing may be stored or credited.
        forged.putExtra("inapp_signature", "c2lnbmF0dXJl");
        deliver(d, forged);
        d.wait(1f);
        assertEquals(0, rows("m5"));
        assertFalse(((PlatformBridge) d.game).isOwned("m5"));
        // 100 is the balance from savePlayer, unchanged.
        assertEquals(100, d.carnival().getSettings().getCurrentPlayer().getMoney());

        // A verified order, as BillingService hands it on (twice: the market may repeat a notice).
        for (int i = 0; i < 2; i++) {
            // The second pass must not credit again: money stays at 100 + 5000 = 5100, with one
            // row and an applied count of 1.
            UiBridge.runInBackground(d.game, PurchaseResult.PURCHASED, "m5", "order-5", 2000L, null, "device");
            // This polls for up to 40 × 0.1 s, which is 4 s of Android time.
            for (int t = 0; t < 40 && !d.texts().contains("Bucks Added"); t++) d.wait(0.1f);
            assertTrue(d.texts(), d.texts().endsWith("Bucks Added|5000 bucks have been added to your balance|OK|"));
            assertEquals(5100, d.carnival().getSettings().getCurrentPlayer().getMoney());
            d.tap("OK");
            d.wait(0.5f);
        }
        assertEquals(1, rows("m5"));
        assertTrue(((PlatformBridge) d.game).isOwned("m5"));
        assertEquals(1, onDisk().getAppliedM5());
    }

    // Job 58: the shop shows the banner top right, the level menu top centre, leaving the level menu hides it.
    @Test
    public void adBannerFollowsShopAndLevelMenu() throws Exception {
        savePlayer(9, false, true);
        GameDriver d = new GameDriver().toMainMenu(); d.wait(1f);
        assertEquals(View.INVISIBLE, adView(d).getVisibility());
        d.tap("storeButton"); d.wait(1f);
        assertEquals(View.VISIBLE, adView(d).getVisibility());
        assertTrue(adRule(d, RelativeLayout.ALIGN_PARENT_TOP) && adRule(d, RelativeLayout.ALIGN_PARENT_RIGHT));
        d.tap("close"); d.wait(1f);
        d.tap("continueButton"); d.wait(2f);
        assertEquals("GameScreen + dialog PickerState", d.describe());
        assertEquals(View.VISIBLE, adView(d).getVisibility());
        // Centred with no right rule means the banner moved rather than gaining a second anchor.
        assertTrue(adRule(d, RelativeLayout.CENTER_HORIZONTAL) && !adRule(d, RelativeLayout.ALIGN_PARENT_RIGHT));
        d.back(); d.wait(1f);
        assertEquals("MainMenuScreen", d.describe());
        assertEquals(View.INVISIBLE, adView(d).getVisibility());
    }

    // Job 59: analytics calls reach the host's log with their values.
    @Test
    public void analyticsEventsReachTheHost() {
        GameDriver d = new GameDriver().toMainMenu(); d.wait(1f);
        d.tap("continueButton"); d.wait(2f);
        StringBuilder log = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("HauntedCarnival")) log.append(item.msg).append('\n');
        // The trailing "\n" ties each match to the end of a log message.
        assertTrue(log.toString(), log.toString().contains("event firstLaunch {e=null, type=Amazon}\n"));
        assertTrue(log.toString(), log.toString().contains("event levelStarted {name=Intro-1_1}\n"));
    }

    // Job 60: without the market, the shop's links open the browser and the mail app; a store link asks first.
    @Test
    public void supportLinksOpenBrowserAndMail() throws Exception {
        // With the billing bind action unbindable, billing reports as unsupported and the shop
        // takes its no-market path.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.android.vending.billing.MarketBillingService.BIND");
        savePlayer(12, false, true);
        GameDriver d = new GameDriver().toMainMenu(); d.wait(1f);
        assertFalse(((PlatformBridge) d.game).isBillingSupported());
        d.tap("storeButton"); d.wait(1f);
        d.tap("buyMoney"); d.wait(1f);
        // Each tap runs two waits, and each wait records at most one started activity, which is
        // enough for one intent per tap.
        d.tap("More Info");
        d.tap("Email Support"); d.wait(0.1f);
        assertEquals(2, d.intents.size());
        assertEquals(Intent.ACTION_VIEW, d.intents.get(0).getAction());
        assertEquals("http://market.android.com/support/bin/answer.py?answer=1050566", d.intents.get(0).getDataString());
        assertEquals(Intent.ACTION_SENDTO, d.intents.get(1).getAction());
        assertEquals("mailto:", d.intents.get(1).getDataString());
        assertEquals("Billing Issues", d.intents.get(1).getStringExtra(Intent.EXTRA_SUBJECT));
    }

    // Job 61: on the final level (6-1, the last registered) a keyboard's digits spawn monsters and 'q' prints the
    // script; the level ends the game's way. 6-1 has no waves, so it completes as its board slides in: keys go first.
    @Test
    public void developerKeysSpawnMonstersAndPrintTheScript() throws Exception {
        savePlayer(12, true, true);
        GameDriver d = LevelEndJobsTest.open(new GameDriver().toMainMenu(), 34);
        d.tap("Play!");
        World world = ((GameScreen) d.screen()).getWorld();
        key(d, KeyEvent.KEYCODE_1);
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // System.out is swapped only around 'q', so just the script print is captured. It is
        // restored in finally so a failure does not silence later output.
        System.setOut(new PrintStream(printed, true));
        try {
            key(d, KeyEvent.KEYCODE_Q);
        } finally {
            System.setOut(out);
        }
        // The pattern expects the first MonsterType constant after key 1, with any time value.
        assertTrue(printed.toString(), java.util.regex.Pattern.compile("addMonsterScript\\(new MonsterScript\\(this, [0-9.]+, null, "
                + "MonsterType\\." + MonsterType.values()[0].name() + ", null\\)\\);").matcher(printed.toString()).find());
        // Two seconds of Android time let the level finish, so its completion dialog and save can
        // be checked.
        d.wait(2f);
        assertFalse(world.getMonsters().isEmpty());
        assertTrue(d.describe(), d.describe().matches(".*(AchievementCompleteDialog|LevelCompleteDialog)"));
        assertTrue(onDisk().getCurrentPlayer().getLevelsComplete().containsKey("6-1"));
    }

    private static void key(GameDriver d, int code) {
        d.game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        d.game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        d.wait(0.5f);
    }
}
