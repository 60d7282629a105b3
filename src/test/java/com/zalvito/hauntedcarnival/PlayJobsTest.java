package com.zalvito.hauntedcarnival;

import com.badlogic.gdx.a.a.d_2;
import com.zalvito.hauntedcarnival.c.AnimationUtil;
import com.zalvito.hauntedcarnival.screens.BaseDialog;
import com.zalvito.hauntedcarnival.screens.GameScreen;
import com.zalvito.hauntedcarnival.screens.PickerState;
import com.zalvito.hauntedcarnival.settings.Player;
import com.zalvito.hauntedcarnival.world.World;
import com.zalvito.hauntedcarnival.world.items.Item;
import com.zalvito.hauntedcarnival.world.items.ItemType;
import com.zalvito.hauntedcarnival.world.monsters.BaseMonster;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import static org.junit.Assert.*;

/** Jobs 12-22: a story level started as the main menu's Continue does, then played through taps. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h640dp-land-mdpi")
public class PlayJobsTest {

    /** Job 12: the start dialog's Easy sets the player's difficulty and Play starts the run with it. */
    @Test
    public void startDialogChoosesTheDifficultyAndStartsTheRun() {
        // Level 6 is 1-1, as the start dialog's title text below confirms.
        GameDriver d = level(6, p -> { });
        press(d, "Continue");
        assertTrue(d.dialog() instanceof PickerState);
        assertTrue(d.texts().contains("Level: 1-1|"));
        press(d, "easy");
        assertEquals(1, d.carnival().getSettings().getCurrentPlayer().getDifficulty());
        press(d, "Play!");
        assertNull(d.dialog());
        World w = world(d);
        assertEquals(1, w.getDifficulty());
        // The clock must have moved after three seconds, so the run is unpaused and counting.
        d.wait(3f);
        assertFalse(w.isPaused());
        assertTrue(w.getTime() > 0);
    }

    /** Job 13: Intro-1's tips come one after another; the coil tip selects the coil for the player. */
    @Test
    public void tutorialTipsComeInTurnAndSelectTheCoil() {
        GameDriver d = level(1, p -> { });
        // The first tip shows after a delay, so it is polled for rather than asserted at once.
        until(d, 5, () -> d.dialog() != null);
        assertEquals("TextLineDialog", d.dialog().getClass().getSimpleName());
        press(d, "Continue");
        assertEquals("IntroScene", d.dialog().getClass().getSimpleName());
        press(d, "Continue");
        // The coil tutorial appears only some time after the intro scene closes.
        until(d, 3, () -> d.dialog() != null);
        assertEquals("LightningGunTutorial", d.dialog().getClass().getSimpleName());
        press(d, "Continue");
        // Closing the coil tip leaves slot 0 selected; placing from it clears the selection.
        assertEquals(Integer.valueOf(0), world(d).getSelectedSlot());
        tapCell(d, 2, 2);
        assertEquals(1, world(d).getCoils().size());
        assertNull(world(d).getSelectedSlot());
    }

    /** Jobs 13 and 12: 3-1's barker warning is shown once, then the start dialog over the paused level; Back leaves it. */
    @Test
    public void barkerWarningLeadsToTheStartDialog() {
        GameDriver d = level(16, p -> { });
        assertEquals("RoomTextDialog", d.dialog().getClass().getSimpleName());
        press(d, "Continue");
        assertTrue(d.dialog() instanceof PickerState);
        d.wait(1f);
        assertTrue(world(d).isPaused());
        // Paused behind the start dialog, the clock is still exactly 0 after a second of frames.
        assertEquals(0, world(d).getTime(), 0);
        d.back();
        d.wait(1f);
        assertTrue(d.screen() instanceof com.zalvito.hauntedcarnival.screens.MainMenuScreen);
    }

    /** Job 14: with 7 items owned, exactly as many as the slots (4 on 1-1) must be picked, and the level gets those. */
    @Test
    public void itemPickGivesTheLevelThePickedItems() {
        // Seven items owned against four slots on 1-1 brings up the pick screen.
        GameDriver d = level(6, p -> p.setItems(new ArrayList<>(Arrays.asList("GENERATOR", "LIGHTNING_GUN", "GHOST_GOO", "EMP_MINE", "GLUE_GUN", "SPIKE", "GHOST_GOO_BIG"))));
        press(d, "Continue");
        d.wait(1f);
        assertEquals("ItemPickScreen", d.dialog().getClass().getSimpleName());
        d.tap(item(d, ItemType.LIGHTNING_GUN));
        d.tap(item(d, ItemType.SPIKE));
        // The label counts what is still to pick (4 slots − 2 picked); pressing it early keeps the
        // screen open.
        press(d, "Pick 2 More Items");
        assertEquals("ItemPickScreen", d.dialog().getClass().getSimpleName());
        d.tap(item(d, ItemType.GHOST_GOO));
        d.tap(item(d, ItemType.EMP_MINE));
        press(d, "Accept Items");
        d.wait(1f);
        assertTrue(d.dialog() instanceof PickerState);
        List<ItemType> slots = new ArrayList<>();
        world(d).getInventory().forEach(s -> slots.add(s.getType()));
        // Slots follow the order the items were tapped, across both rounds.
        assertEquals(Arrays.asList(ItemType.LIGHTNING_GUN, ItemType.SPIKE, ItemType.GHOST_GOO, ItemType.EMP_MINE), slots);
    }

    /** Jobs 15-17: place from a slot (cost taken, occupied cells refused), tap bolts (lightning's, the battery's), move an item. */
    @Test
    public void placeCollectAndMoveItems() {
        GameDriver d = started(6, p -> { });
        World w = world(d);
        // Slot 1 holds the coil; cells are (column, row), both counted from 0.
        tapSlot(d, 1);
        tapCell(d, 2, 2);
        assertSame(ItemType.LIGHTNING_GUN, w.getItemAt(2, 2).getType());
        assertEquals(20, w.getBudget());
        assertFalse(w.getInventory().get(1).isFinished(w.getTime()));
        // Slot 0's generator on the coil's cell is refused, so the budget stays at 20.
        tapSlot(d, 0);
        tapCell(d, 2, 2);
        assertEquals(20, w.getBudget());
        tapCell(d, 3, 2);
        assertSame(ItemType.GENERATOR, w.getItemAt(3, 2).getType());
        // The generator takes all 20 that was left.
        assertEquals(0, w.getBudget());
        until(d, 20, () -> w.getRandomBolt() != null);
        tapCell(d, w.getRandomBolt().getGridX(), w.getRandomBolt().getGridY());
        // The gain is checked 1.5 s after the tap, not right away.
        d.wait(1.5f);
        assertTrue(w.getBudget() > 0);
        com.zalvito.hauntedcarnival.world.items.RechargeableItem battery = (com.zalvito.hauntedcarnival.world.items.RechargeableItem) w.getItemAt(3, 2);
        // The battery at (3, 2) makes its own bolt; tapping the battery's cell collects it.
        until(d, 15, battery::hasBolt);
        int before = w.getBudget();
        tapCell(d, 3, 2);
        d.wait(1.5f);
        assertTrue(w.getBudget() > before);
        Item coil = w.getItemAt(2, 2);
        // (263, 40) toggles the items lock; while locked, an item then a free cell moves that same
        // object.
        d.tap(263, 40);
        assertTrue(w.isItemsLocked());
        tapCell(d, 2, 2);
        tapCell(d, 5, 1);
        assertSame(coil, w.getItemAt(5, 1));
        assertNull(w.getItemAt(2, 2));
        d.wait(1f);
        // After the move the rest progress is counting.
        assertTrue(w.getRestProgress() > 0);
        d.tap(263, 40);
        assertFalse(w.isItemsLocked());
    }

    /** Job 16: with every cell taken the random bolt finds no cell and the frame goes on; it comes to a cell once one is free. */
    @Test
    public void randomBoltWaitsForAFreeCellOnAFullBoard() throws Exception {
        GameDriver d = started(6, p -> { });
        World w = world(d);
        // The 9 × 5 = 45 cells are filled through the private grid so that no cell is free.
        java.lang.reflect.Field grid = World.class.getDeclaredField("grid");
        grid.setAccessible(true);
        Item[][] cells = (Item[][]) grid.get(w);
        for (int x = 0; x < 9; x++) for (int y = 0; y < 5; y++) cells[x][y] = ItemType.EMP_MINE.create(w, x, y);
        // Bolt timing is set to now, so the next update tries to place a bolt.
        w.setBoltTimes(w.getTime());
        // A daemon thread, so a frame stuck looking for a free cell cannot keep the JVM alive.
        java.util.concurrent.ExecutorService frame = java.util.concurrent.Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r);
            t.setDaemon(true);
            return t;
        });
        // The 10 s timeout turns an endless search for a cell into a TimeoutException instead of a
        // hung test.
        frame.submit(() -> { w.advanceTime(0.01f); w.update(0.01f); }).get(10, java.util.concurrent.TimeUnit.SECONDS);
        assertNull(w.getRandomBolt());
        // Freeing (4, 2) leaves it as the only cell a bolt can take.
        cells[4][2] = null;
        d.wait(0.2f);
        assertEquals(4, w.getRandomBolt().getGridX());
        assertEquals(2, w.getRandomBolt().getGridY());
    }

    /** Job 18: the first broken item brings the wrench notice; wrench then item repairs it and starts the cooldown. */
    @Test
    public void firstDamageNoticeThenWrenchRepair() {
        GameDriver d = started(6, p -> { });
        World w = world(d);
        until(d, 20, () -> !w.getMonsters().isEmpty());
        // The generator goes in the first ghost's row at column 8, the last of the 9 columns.
        int row = w.getMonsters().get(0).getSlot();
        tapSlot(d, slotOf(w, ItemType.GENERATOR));
        tapCell(d, 8, row);
        Item goo = w.getItemAt(8, row);
        assertNotNull(goo);
        // Up to 90 s for the ghost to reach and break the item.
        until(d, 90, () -> d.dialog() != null);
        assertTrue(d.texts().contains("A ghost damaged your equipment"));
        // The player's flag records that the notice was seen.
        assertTrue(d.carnival().getSettings().getCurrentPlayer().isBroken());
        press(d, "Continue");
        assertNull(d.dialog());
        assertTrue(goo.isBroken());
        // (163, 40) is the wrench; the next cell tap repairs and ends selection mode.
        d.tap(163, 40);
        tapCell(d, 8, row);
        assertFalse(goo.isBroken());
        assertFalse(w.isSelectionMode());
        d.wait(1f);
        assertTrue(w.getCooldownProgress() > 0);
    }

    /** Jobs 19-21: a coil kills 1-2's first (pinned) ghost, it phases; box then ghost catches it for cash. */
    @Test
    public void coilKillsAGhostAndTheBoxCatchesItForCash() {
        // Level 7 is 1-2; the box is needed to catch. The start dialog comes first here, so there
        // is no Continue.
        GameDriver d = level(7, p -> p.setBox(true));
        press(d, "Play!");
        World w = world(d);
        playUntil(d, 20, () -> !w.getMonsters().isEmpty());
        tapSlot(d, slotOf(w, ItemType.LIGHTNING_GUN));
        // The coil sits at column 0 of the ghost's row.
        tapCell(d, 0, w.getMonsters().get(0).getSlot());
        playUntil(d, 40, () -> w.hasCatchableMonster());
        BaseMonster ghost = null;
        for (BaseMonster m : w.getMonsters()) if (m.isStunned()) ghost = m;
        assertNotNull(ghost);
        // (365, 40) turns fast forward on; the catch must still work while it runs.
        d.tap(365, 40);
        assertTrue(w.isFastForward());
        // The ghost's y is flipped into the 640-high screen's top-down tap y.
        d.tap(ghost.getPosition().a, 640 - ghost.getPosition().b);
        assertTrue(ghost.isFlashing());
        until(d, 6, () -> w.getPlayer().getMoney() > 0);
        // Money is polled until it rises above 0, so a single reward must account for all of it.
        assertEquals(ghost.getMonsterType().getReward(), w.getPlayer().getMoney());
        assertFalse(w.getMonsters().contains(ghost));
        assertTrue(w.getMonstersKilled() > 0);
        // The HUD shows the formatted money as its own text, so a whole "|"-separated entry is
        // matched.
        assertTrue(Arrays.asList(d.texts().split("\\|")).contains(AnimationUtil.formatInt(w.getPlayer().getMoney())));
    }

    /** Jobs 20-21: an EMP mine kills the ghost that reaches it and is used up; a ghost nobody stops is a strike, shown a second. */
    @Test
    public void empMineKillsAGhostAndAnEscapedGhostIsAStrike() {
        GameDriver d = started(6, p -> { });
        World w = world(d);
        playUntil(d, 20, () -> !w.getMonsters().isEmpty());
        BaseMonster ghost = w.getMonsters().get(0);
        tapSlot(d, slotOf(w, ItemType.EMP_MINE));
        // Column 6 of the ghost's row, ahead of the ghost.
        tapCell(d, 6, ghost.getSlot());
        assertSame(ItemType.EMP_MINE, w.getItemAt(6, ghost.getSlot()).getType());
        playUntil(d, 60, () -> !w.getMonsters().contains(ghost));
        assertTrue(ghost.isDead());
        assertEquals(1, w.getMonstersKilled());
        // The mine is used up: its cell is empty after the kill.
        assertNull(w.getItemAt(6, ghost.getSlot()));
        // Up to 150 s for a later ghost that nobody stops to escape.
        playUntil(d, 150, () -> w.getDeathCount() > 0);
        assertEquals(1, w.getDeathCount());
        d.wait(0.1f);
        // The strike mark is up 0.1 s after the strike and gone 1.6 s after it.
        assertNotNull(w.getStage().a("slashGroup"));
        d.wait(1.5f);
        assertNull(w.getStage().a("slashGroup"));
    }

    /** Job 22: area 2's turnstiles speed ghosts up; holding a turnstile's cell stops the ghost in it. */
    @Test
    public void holdingATurnstileStopsTheGhostInIt() {
        GameDriver d = level(11, p -> { });
        press(d, "Play!");
        World w = world(d);
        BaseMonster[] ghost = new BaseMonster[1];
        playUntil(d, 60, () -> {
            // An x between 640 and 700 lies inside column 6, which spans 630 to 720.
            for (BaseMonster m : w.getMonsters()) if (m.getX() > 640 && m.getX() < 700) ghost[0] = m;
            return ghost[0] != null;
        });
        // The turnstile's speed-up shows as a speed above 60.
        assertTrue(ghost[0].getSpeed() > 60);
        float x = ghost[0].getX();
        // Column 6's centre is 90 + 90 × 6 + 45 = 675; y is flipped as in tapCell.
        d.hold(90 + 90 * 6 + 45, 640 - (w.getLevelData().getBoardOffsetY() + 90 * ghost[0].getSlot() + 45), 1f);
        // During the 1 s hold the ghost moves less than 5.
        assertEquals(x, ghost[0].getX(), 5f);
        d.wait(0.3f);
        // Once released, it moves left again, by more than 10 in 0.3 s.
        assertTrue(ghost[0].getX() < x - 10);
    }

    // ---- driving the level as the user would
    /** Main menu up, the current player set up and put at this level, then the level started as NextLevelRunnable does. */
    static GameDriver level(int level, Consumer<Player> setup) {
        // Setup runs before GameScreen is built, so the level reads the changed player.
        GameDriver d = new GameDriver().toMainMenu();
        d.carnival().getSettings().getCurrentPlayer().setLevel(level);
        setup.accept(d.carnival().getSettings().getCurrentPlayer());
        d.carnival().setScreen(new GameScreen(d.carnival(), d.carnival().getSettings()));
        d.wait(1f);
        return d;
    }

    /** The level with its first tip and the start dialog done ("Play!" at the player's difficulty), past the warmup. */
    static GameDriver started(int level, Consumer<Player> setup) {
        GameDriver d = level(level, setup);
        press(d, "Continue");
        press(d, "Play!");
        // Callers count on 2.5 s past Play! for the warmup.
        d.wait(2.5f);
        return d;
    }

    static World world(GameDriver d) { return ((GameScreen) d.screen()).getWorld(); }
    static void until(GameDriver d, float seconds, BooleanSupplier done) { wait(d, seconds, false, done); }
    /** Plays on, tapping "Continue" on any tip in the way. */
    static void playUntil(GameDriver d, float seconds, BooleanSupplier done) { wait(d, seconds, true, done); }

    private static void wait(GameDriver d, float seconds, boolean tips, BooleanSupplier done) {
        // The check runs before each step, so no time passes if it already holds. Running out of
        // time ends quietly, and the caller's next assert fails. Each step uses 0.25 s of the
        // budget even when press waits only 0.2 s.
        for (float t = 0; t < seconds && !done.getAsBoolean(); t += 0.25f)
            if (tips && d.dialog() != null && !(d.dialog() instanceof PickerState)) press(d, "Continue");
            else d.wait(0.25f);
    }

    static int slotOf(World w, ItemType type) {
        for (int i = 0; i < w.getInventory().size(); i++) if (w.getInventory().get(i).getType() == type) return i;
        throw new AssertionError("no slot for " + type);
    }

    static void tapCell(GameDriver d, int col, int row) {
        // Cells are 90 wide and the board starts at x = 90; column 2 taps x = 315. Board y is
        // flipped for the 640-high screen.
        d.tap(90 + 90 * col + 45, 640 - (world(d).getLevelData().getBoardOffsetY() + 90 * row + 45));
    }

    /**
     * Slots are 90 apart down the left edge; slot 1 taps (45, 125).
     */
    static void tapSlot(GameDriver d, int slot) { d.tap(45, 90 * slot + 35); }
    /** Taps the actor with this name or text on the top dialog, as GameDriver finds it. */
    static void press(GameDriver d, String name) {
        d.tap(name);
        // 0.2 s lets the tap's dialog change take effect before the next check.
        d.wait(0.2f);
    }

    /** The item-pick button showing this item. */
    static d_2 item(GameDriver d, ItemType type) {
        // Breadth-first search from the stage's top actors.
        List<d_2> todo = new ArrayList<>(List.of(((BaseDialog) d.dialog()).getStage().b()));
        while (!todo.isEmpty()) {
            d_2 a = todo.remove(0);
            // The icon is compared by reference, not by equals.
            if (a instanceof com.badlogic.gdx.a.a.b.b && ((com.badlogic.gdx.a.a.b.b) a).b == type.getButtonIcon()) return a;
            if (a instanceof com.badlogic.gdx.a.a.j) todo.addAll(((com.badlogic.gdx.a.a.j) a).a);
        }
        throw new AssertionError("no button for " + type);
    }
}
