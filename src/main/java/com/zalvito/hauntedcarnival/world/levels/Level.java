/*
 * Base for game stages: a subclass supplies its wave script, assets class, ids and drawing, and
 * this class turns them into play. createLevel instantiates a stage from StageRegistry and may
 * swap the single shared assets object; initialize then binds the World, sets player flags and
 * starting items from the stage number and the player's level, and cuts the script into Segment
 * markers. During play update runs the intro scroll and the one-time entry dialog, and nextWave
 * hands out spawns from the front of the list. onComplete grants achievements, and showNextDialog
 * walks queued achievements, unlock notices and the result dialog, one per call.
 */
package com.zalvito.hauntedcarnival.world.levels;

import static com.zalvito.hauntedcarnival.world.items.ItemType.EMP_GRENADE;
import static com.zalvito.hauntedcarnival.world.items.ItemType.EMP_MINE;
import static com.zalvito.hauntedcarnival.world.items.ItemType.GENERATOR;
import static com.zalvito.hauntedcarnival.world.items.ItemType.GHOST_GOO;
import static com.zalvito.hauntedcarnival.world.items.ItemType.GHOST_GOO_BIG;
import static com.zalvito.hauntedcarnival.world.items.ItemType.GLUE_GRENADE;
import static com.zalvito.hauntedcarnival.world.items.ItemType.GLUE_GUN;
import static com.zalvito.hauntedcarnival.world.items.ItemType.JACOBS_LADDER;
import static com.zalvito.hauntedcarnival.world.items.ItemType.LIGHTNING_GUN;
import static com.zalvito.hauntedcarnival.world.items.ItemType.PLASMA_BOMB;
import static com.zalvito.hauntedcarnival.world.items.ItemType.SPIKE;
import static com.zalvito.hauntedcarnival.world.items.ItemType.ULTRA_COIL;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.zalvito.hauntedcarnival.screens.AchievementCompleteDialog;
import com.zalvito.hauntedcarnival.screens.ConfirmDialog;
import com.zalvito.hauntedcarnival.screens.EndlessModeScreen;
import com.zalvito.hauntedcarnival.screens.GameScreen;
import com.zalvito.hauntedcarnival.screens.LevelFailedScreen;
import com.zalvito.hauntedcarnival.screens.PickerState;
import com.zalvito.hauntedcarnival.c.ErrorLogger;
import com.zalvito.hauntedcarnival.world.World;
import com.zalvito.hauntedcarnival.world.achievments.Achievement;
import com.zalvito.hauntedcarnival.world.achievments.AllHardLP1Achievement;
import com.zalvito.hauntedcarnival.world.achievments.AllNormalLP1Achievement;
import com.zalvito.hauntedcarnival.world.achievments.AllPhasedAchievement;
import com.zalvito.hauntedcarnival.world.achievments.NoEmpAcheivement;
import com.zalvito.hauntedcarnival.world.achievments.NoPowerAchievement;
import com.zalvito.hauntedcarnival.world.achievments.RepairManAchievement;
import com.zalvito.hauntedcarnival.world.items.Generator;
import com.zalvito.hauntedcarnival.world.items.Item;
import com.zalvito.hauntedcarnival.world.items.ItemCooldown;
import com.zalvito.hauntedcarnival.world.items.ItemType;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public abstract class Level implements com.badlogic.gdx.utils.Disposable {

    /**
     * Pending unlock notices; showNextDialog reads and clears them, showing at most one per call
     * in the order declared here.
     */
    protected boolean ghostShopPending;

    protected boolean endlessPending;

    protected boolean duckHuntPending;

    protected boolean balloonPending;

    protected boolean whackPending;

    /**
     * True while update scrolls introX and introY toward their end values; the entry dialog waits
     * until it turns false.
     */
    protected boolean introActive;

    protected float introX, introY;

    /**
     * Null until initialize runs, and read by most methods here, so they cannot be used before
     * then.
     */
    World world;
    
    /**
     * One assets instance is shared by all levels. setCurrentAssets replaces it only when the
     * requested class differs.
     */
    private static com.badlogic.gdx.utils.Disposable currentAssets;
    
    /**
     * Sum of segment lengths, rebuilt by updateTotalSpan; it equals the scripted time of the last
     * segment, because both add the same delays and the same 35 per instant wave.
     */
    private float totalSpan;

    /**
     * Grows in nextWave at each instant wave by the world time since the previous wave minus the
     * 35 padding.
     */
    private float totalWait;

    /**
     * World time at the previous nextWave call; starts at 0.
     */
    private float lastTime;

    /**
     * Filled by createWaves through addWave and consumed from the front by nextWave, so once play
     * starts it holds only spawns not yet released.
     */
    private List<MonsterSpawn> waves = new LinkedList<>();

    private List<Segment> segments;
    
    /**
     * Makes the entry branch in update run once per instance.
     */
    private boolean entered;
    
    /**
     * Counted by incrementRepairs; onComplete needs more than 4, so at least 5, with no deaths for
     * the repair achievement.
     */
    private int repairCount;
    
    private float scrollVelocity;
    
    /**
     * Each starts false and is set to true only by onItemUsed, markBoxUsed and markNoEmp;
     * clearPowerUsed alone resets powerUsed. onComplete reads all three.
     */
    private boolean powerUsed, boxUsed, noEmpUsed;

    protected Level() {
        super();
    }
    
    /**
     * Restarts the intro scroll from 0,0 and stops any scroll velocity; update then moves it until
     * introX passes -1024. Uses world, so it must follow initialize.
     */
    public final void beginIntro() {
        this.introActive = true;
        this.introX = 0;
        this.introY = 0;
        this.scrollVelocity = 0;
        this.world.delayWarmup();
    }
    
    /**
     * Unchecked cast: the caller's type must match the class last passed to setCurrentAssets, or a
     * ClassCastException surfaces at the call site.
     */
    public static <T> T getCurrentAssets() {
        return (T) currentAssets;
    }
    
    public static void setCurrentAssets(Class<? extends com.badlogic.gdx.utils.Disposable> assetsClass) {
        // Assets of the same class are kept rather than rebuilt. A different class disposes the
        // old one first, so only one is live at a time.
        if (currentAssets != null && !currentAssets.getClass().equals(assetsClass)) {
            disposeCurrentAssets();
        }
        try {
            if (currentAssets == null) {
                // newInstance needs an accessible no-argument constructor; any failure is caught
                // below.
                currentAssets = assetsClass.newInstance();
            }
        }
        catch (Exception ex) {
            // If construction fails, currentAssets stays null after a dispose, and the next call
            // retries.
            ErrorLogger.logError("Unable to load assets " + assetsClass.getName(), ex);
        }
    }

    /**
     * Returns null instead of throwing when the index is missing from StageRegistry or the class
     * cannot be built. Asset errors are logged inside setCurrentAssets and leave the level
     * non-null.
     */
    public static Level createLevel(int levelNumber, boolean switchAssets) {
        Level level = null;
        try {
            level = StageRegistry.getStageClasses().get(levelNumber).newInstance();
            if (switchAssets) {
                // The assets are switched before levelNumber is set. levelNumber is only read
                // later, in initialize.
                setCurrentAssets(level.getAssetsClass());
            }
            level.levelNumber = levelNumber;
        }
        catch (Exception ex) {
            ErrorLogger.logError("Unable to get level " + levelNumber, ex);
            level = null;
        }
        return level;
    }

    /**
     * Same text as getQualifiedName: a pack name X with FirstLevel's id "1" gives X-1.
     */
    public final String getKey() {
        return getPackName() + "-" + getLevelId();
    }

    /**
     * Must run before update or nextWave. It sets world, resets the shared lane timers and builds
     * segments and totalSpan from createWaves.
     */
    public final void initialize(World world) {
        this.world = world;
        // Static and so shared by every level; resetting the five entries to -10 keeps timings
        // from an earlier level out of this one.
        MonsterSpawn.laneTimes = new float[] { -10, -10, -10, -10, -10 };
        // Thresholds stack: levelNumber 9 calls setSlotsMin with 2, 3, 4 and 4, then setBox and
        // setShop, but not setMap, which needs a number above 10.
        if (levelNumber > 1) {
            world.getPlayer().setSlotsMin(2);
        }
        if (levelNumber > 2) {
            world.getPlayer().setSlotsMin(3);
        }
        if (levelNumber > 5) {
            world.getPlayer().setSlotsMin(4);
        }
        if (levelNumber > 6) {
            world.getPlayer().setSlotsMin(4);
            world.getPlayer().setBox(true);
        }
        if (levelNumber > 7) {
            world.getPlayer().setShop(true);
        }
        if (levelNumber > 10) {
            world.getPlayer().setMap(true);
        }
        if (levelNumber > 11) {
            world.getPlayer().setSlotsMin(5);
        }
        if (levelNumber > 13) {
            world.getPlayer().setSlotsMin(6);
        }
        // These three use the player's saved level rather than this stage's levelNumber, so they
        // follow overall progress and not the stage being played.
        if (world.getPlayer().getLevel() > 5) {
            world.getPlayer().setEndless(true);
        }
        if (world.getPlayer().getLevel() > 23) {
            world.getPlayer().setFrogger(true);
        }
        if (world.getPlayer().getLevel() > 29) {
            world.getPlayer().setWam(true);
        }
        // Example: 5 player slots with hasSevenSlots give 6; on a generator stage with fewer than
        // 7 owned items the world is given 5, while the starting-item choice below still uses 6.
        int maxSlots = world.getPlayer().getSlots();
        if (world.hasSevenSlots()) {
            maxSlots++;
        }
        if (hasGenerator() && world.getPlayer().getItems().size() < 7) {
            world.setMaxSlots(maxSlots - 1);
        }
        else {
            world.setMaxSlots(maxSlots);
        }
        // From player level 17 the owned item list is used instead of a starting inventory: an
        // empty list gets seven base items and settings are saved, then each later threshold
        // appends its item once, guarded by contains.
        if (world.getPlayer().getLevel() > 16) {
            List<String> ownedItems = world.getPlayer().getItems();
            if (ownedItems.isEmpty()) {
                ownedItems.add(GENERATOR.name());
                ownedItems.add(LIGHTNING_GUN.name());
                ownedItems.add(EMP_MINE.name());
                ownedItems.add(GHOST_GOO.name());
                ownedItems.add(EMP_GRENADE.name());
                ownedItems.add(GLUE_GUN.name());
                ownedItems.add(GHOST_GOO_BIG.name());
                world.getSettings().save();
            }
            if (world.getPlayer().getLevel() > 18) {
                if (!ownedItems.contains(JACOBS_LADDER.name())) {
                    ownedItems.add(JACOBS_LADDER.name());
                }
            }
            if (world.getPlayer().getLevel() > 22) {
                if (!ownedItems.contains(SPIKE.name())) {
                    ownedItems.add(SPIKE.name());
                }
            }
            if (world.getPlayer().getLevel() > 25) {
                if (!ownedItems.contains(ULTRA_COIL.name())) {
                    ownedItems.add(ULTRA_COIL.name());
                }
            }
            if (world.getPlayer().getLevel() > 28) {
                if (!ownedItems.contains(PLASMA_BOMB.name())) {
                    ownedItems.add(PLASMA_BOMB.name());
                }
            }
            if (world.getPlayer().getLevel() > 31) {
                if (!ownedItems.contains(GLUE_GRENADE.name())) {
                    ownedItems.add(GLUE_GRENADE.name());
                }
            }
        }
        else if (maxSlots == 1) {
            world.getInventory().add(new ItemCooldown(LIGHTNING_GUN));
        }
        else if (maxSlots == 2) {
            if (!hasGenerator()) {
                world.getInventory().add(new ItemCooldown(GENERATOR));
            }
            world.getInventory().add(new ItemCooldown(LIGHTNING_GUN));
        }
        else if (maxSlots == 3) {
            if (!hasGenerator()) {
                world.getInventory().add(new ItemCooldown(GENERATOR));
            }
            world.getInventory().add(new ItemCooldown(LIGHTNING_GUN));
            world.getInventory().add(new ItemCooldown(ItemType.EMP_MINE));
        }
        else if (maxSlots == 4) {
            if (!hasGenerator()) {
                world.getInventory().add(new ItemCooldown(GENERATOR));
            }
            world.getInventory().add(new ItemCooldown(LIGHTNING_GUN));
            world.getInventory().add(new ItemCooldown(ItemType.EMP_MINE));
            world.getInventory().add(new ItemCooldown(ItemType.GHOST_GOO));
        }
        else if (maxSlots == 5) {
            if (!hasGenerator()) {
                world.getInventory().add(new ItemCooldown(GENERATOR));
            }
            world.getInventory().add(new ItemCooldown(LIGHTNING_GUN));
            world.getInventory().add(new ItemCooldown(ItemType.EMP_MINE));
            world.getInventory().add(new ItemCooldown(ItemType.GHOST_GOO));
            world.getInventory().add(new ItemCooldown(ItemType.EMP_GRENADE));
        }
        else if (maxSlots == 6) {
            if (!hasGenerator()) {
                world.getInventory().add(new ItemCooldown(GENERATOR));
            }
            world.getInventory().add(new ItemCooldown(LIGHTNING_GUN));
            world.getInventory().add(new ItemCooldown(ItemType.EMP_MINE));
            world.getInventory().add(new ItemCooldown(ItemType.GHOST_GOO));
            world.getInventory().add(new ItemCooldown(ItemType.EMP_GRENADE));
            world.getInventory().add(new ItemCooldown(ItemType.GLUE_GUN));
        }
        // Segments are cut at each instant wave. Each one gets 35 units of padding. Example:
        // delays 5 and 10 with the second instant give Segment(50, 50, 1, loop); segmentLength
        // resets to 0 while scriptTime keeps accumulating.
        createWaves();
        segments = new LinkedList<Segment>();
        int i = 0;
        float segmentLength = 0;
        float scriptTime = 0;
        for (MonsterSpawn spawn : waves) {
            segmentLength += spawn.getDelay();
            scriptTime += spawn.getDelay();
            // A null random offset adds nothing; a present one lengthens this segment and pushes
            // back the time of every later one.
            if (spawn.getRandomOffset() != null) {
                segmentLength += spawn.getRandomOffset();
                scriptTime += spawn.getRandomOffset();
            }
            if (spawn.isInstant()) {
                scriptTime += 35;
                Segment segment = new Segment(scriptTime, segmentLength + 35, i, 
                        spawn.isLooping());
                segments.add(segment);
                // Only instant spawns get an owner; nextWave depends on it to activate the marker.
                spawn.setOwner(segment);
                segmentLength = 0;
            }
            i++;
        }
        // The tail segment holds the delays after the last instant wave and is never looping. It
        // is added even with length 0 when the script ends on an instant wave, and with no instant
        // wave it spans the whole script.
        segments.add(new Segment(scriptTime, segmentLength, i, false));
        updateTotalSpan();
    }

    private void updateTotalSpan() {
        // Delays 5, 10 (instant) and 3 give lengths 50 and 3, so totalSpan is 53, matching the
        // final scriptTime.
        float totalSpan = 0;
        for (Segment segment : segments) {
            totalSpan += segment.getLength();
        }
        this.totalSpan = totalSpan;
    }

    public final List<MonsterSpawn> getWaves() {
        return waves;
    }

    public final World getWorld() {
        return world;
    }

    public abstract Class<? extends com.badlogic.gdx.utils.Disposable> getAssetsClass();

    public abstract String getLevelId();

    public abstract String getPackName();

    public abstract void drawBackground(com.badlogic.gdx.graphics.g2d.SpriteBatch batch);

    public abstract void drawForeground(com.badlogic.gdx.graphics.g2d.SpriteBatch batch);

    public abstract void createWaves();

    /**
     * Only valid inside createWaves. Waves added later are not part of segments or totalSpan.
     */
    protected final void addWave(MonsterSpawn spawn) {
        this.waves.add(spawn);
    }

    public boolean isPlayable() {
        return true;
    }
    
    public void update(float delta, final GameScreen screen) {
        // introX drops 341 and introY 22 per second; after about 3 s introX passes -1024 and both
        // snap to -1024 and -66, ending the intro.
        if (introActive) {
            introX -= 341 * delta;
            introY -= 22 * delta;
            if (introX < -1024) {
                introX = -1024;
                introY = -66;
                introActive = false;
            }
        }
        if (!entered && !introActive) {
            entered = true;
            // The tutorial keeps running at difficulty 1 and logs its start with segment key 1;
            // every other stage pauses the world and opens a dialog, EndlessScene its own mode
            // screen.
            if (this instanceof TeslaCoilTutorial) {
                world.setDifficulty(1);
                screen.getGame().getHost().logEvent("levelStarted", Collections
                        .singletonMap("name", getSegmentKey(1)));
            }
            else if (this instanceof EndlessScene) {
                world.pause();
                screen.pushDialog(new EndlessModeScreen(screen, (EndlessScene) this));
            }
            else {
                world.pause();
                enterNextScreen(screen);
            }
        }
    }

    /**
     * Default entry dialog; FirstLevel overrides this and reaches it only through
     * continueToNextScreen.
     */
    protected void enterNextScreen(final GameScreen screen) {
        screen.pushDialog(new PickerState(screen, this));
    }

    public float getBoardOffsetY() {
        return 0;
    }

    public String getMusicPath() {
        return "data/music/waltz.mp3";
    }

    public int mapSlot(int slot) {
        return slot;
    }

    public void onComplete(final GameScreen screen) {
        screen.getGame().playMusic("data/music/march.mp3");
        boolean hasGenerator = hasGenerator();
        // Needs markNoEmp never called on a stage whose hasGenerator returns true.
        if (!noEmpUsed & hasGenerator) {
            world.earnAchievement(new NoEmpAcheivement());
        }
        // Needs the player's box unlocked, markBoxUsed never called, and level data that does not
        // award stars.
        if (screen.getPlayer().isBox() && !boxUsed && !world.getLevelData().awardsStars()) {
            world.earnAchievement(new AllPhasedAchievement());
        }
        // Needs no generator on the stage, any levelNumber but 1, and no Generator item used since
        // the last clearPowerUsed.
        if (!hasGenerator() && levelNumber != 1 && !powerUsed) {
            world.earnAchievement(new NoPowerAchievement());
        }
        if (repairCount > 4) {
            if (world.getDeathCount() == 0) {
                world.earnAchievement(new RepairManAchievement());
            }
        }
        // Checked only once more than 33 levels are complete. A rating of 1 clears both flags and
        // stops the scan; a 2 clears only allHard. Ratings 3, 2, 3 give the normal achievement
        // alone.
        if (screen.getPlayer().getLevelsComplete().size() > 33) {
            int allNormal = 1;
            int allHard = 1;
            for (Integer rating : screen.getPlayer().getLevelsComplete().values()) {
                if (rating == 1) {
                    allNormal = 0;
                    allHard = 0;
                    break;
                }
                if (rating == 2) {
                    allHard = 0;
                }
            }
            if (allNormal != 0) {
                world.earnAchievement(new AllNormalLP1Achievement());
            }
            if (allHard != 0) {
                world.earnAchievement(new AllHardLP1Achievement());
            }
        }
        // Starts the dialog chain with completed set to true.
        showNextDialog(screen, true);
    }

    /**
     * Pushes one dialog per call, chosen by priority: the first queued achievement, then each
     * pending unlock flag in turn, then the result dialog. Every pushed callback is handed this
     * level, the screen and completed.
     */
    void showNextDialog(GameScreen screen, boolean completed) {
        if (!world.getAchievementQueue().isEmpty()) {
            // remove(0) takes the first entry, so achievements appear in queue order and each is
            // shown once.
            Achievement next = world.getAchievementQueue().remove(0);
            screen.pushDialog(new AchievementCompleteDialog(screen, next, 
                new ContinueCallback(this, screen, completed)));
        }
        else if (ghostShopPending) {
            // The flag is cleared before pushing, so a later call moves on to the next notice.
            ghostShopPending = false;
            screen.pushDialog(new ConfirmDialog(screen, "Ghost Shop Unlocked", 
                "Welcome to the ghost shop.  Find upgrades\n to help you defeat ghosts", 
                "OK", new ConfirmCallback(this, screen, completed)));
        }
        else if (endlessPending) {
            endlessPending = false;
            screen.pushDialog(new ConfirmDialog(screen, "Endless Mode Unlocked", 
                    "You have unlocked Endless Mode in the Mini Games", "OK",
                    new SkipCallback(this, screen, completed)));
        }
        else if (duckHuntPending) {
            duckHuntPending = false;
            screen.pushDialog(new ConfirmDialog(screen, "Duck Hunt Unlocked", 
                "You have unlocked Duck Hunt in the Mini Games", "OK",
                new RetryCallback(this, screen, completed)));
        }
        else if (balloonPending) {
            balloonPending = false;
            screen.pushDialog(new ConfirmDialog(screen, "Balloon Cross Unlocked", 
                "You have unlocked Balloon Cross in the Mini Games", "OK",
                new TransitionCloseListener(this, screen, completed)));
        }
        else if (whackPending) {
            whackPending = false;
            screen.pushDialog(new ConfirmDialog(screen, "Whack-A-Mole Unlocked", 
                "You have unlocked Whack-A-Mole in the Mini Games", "OK",
                new DialogCloseListener(this, screen, completed)));
        }
        else if (completed) {
            // completed true is the success path. false leads to the failure screen, plus a stars
            // notice when the stage awards them.
            screen.pushDialog(new LevelCompleteDialog(this, screen, screen));
        }
        else {
            screen.pushDialog(new LevelFailedScreen(screen));
            if (awardsStars() && world.getEarnedStars() != null) {
                screen.pushDialog(new ConfirmDialog(screen, "Stars Earned!", 
                        "You earned " + world.getEarnedStars() + " stars for "
                        + "getting past level 8!", "OK", null));
            }
        }
    }

    protected void startNextLevel() {
        world.nextLevel();
    }

    protected boolean opensParkMapNext() {
        return false;
    }

    /**
     * Empty hook; FirstLevel fills the group with its unlock overlay.
     */
    protected void setupActors(com.badlogic.gdx.a.a.b.g group, com.badlogic.gdx.a.a.a.a.c content) {
    }

    public boolean isRepeatable() {
        return true;
    }

    /**
     * Default false; it changes initialize's slot count and starting items and the no-EMP and
     * no-power achievement checks.
     */
    public boolean hasGenerator() {
        return false;
    }
    
    public boolean awardsStars() {
        return false;
    }
    
    public boolean isSpecial() {
        return false;
    }

    public float getSpeedScale() {
        return 1;
    }


    public void drawLane(com.badlogic.gdx.graphics.g2d.SpriteBatch batch, int lane) {
    }

    public void onWorldUpdate() {
    }

    public final List<Segment> getSegments() {
        return segments;
    }

    public final float getTotalSpan() {
        return totalSpan;
    }

    public final float getTotalWait() {
        return totalWait;
    }

    /**
     * Removes from the front, so calling it on an empty script throws IndexOutOfBoundsException.
     * For an instant wave with lastTime 100 and world time 150, 15 is added to totalWait.
     * Activating the owner hides its marker, and a looping owner also rings the bell and shows the
     * banner.
     */
    public final MonsterSpawn nextWave() {
        MonsterSpawn wave = waves.remove(0);
        if (wave.isInstant()) {
            totalWait += world.getTime() - lastTime - 35;
            wave.getOwner().activate();
            if (wave.getOwner().isGhostAttack()) {
                world.getGame().playEffect(Assets.bellSound, 10);
                com.badlogic.gdx.a.a.b.f overlay = new com.badlogic.gdx.a.a.b.f("ghostattack",
                        Assets.ghostAttack);
                overlay.j_2 = 480 - overlay.l_2 / 2f;
                overlay.k = 320 - overlay.m / 2f;
                overlay.p = 0.001f;
                overlay.q_2 = 0.001f;
                overlay.a(com.badlogic.gdx.a.a.c.h.a(com.badlogic.gdx.a.a.c.u.a(3, 3, 2),
                        new RemoveOverlayAction(this, overlay)));
                overlay.a(com.badlogic.gdx.a.a.c.v.a(com.badlogic.gdx.a.a.c.q.b(1), 1));
                world.getStage().a(overlay);
            }
        }
        // Updated for every wave, instant or not, so totalWait is measured from the most recent
        // spawn.
        lastTime = world.getTime();
        return wave;
    }

    /**
     * Read by FirstLevel to choose between its hint and the inherited entry flow.
     */
    public final boolean isFinished() {
        return finished;
    }

    public final void setFinished(boolean finished) {
        this.finished = finished;
    }
    
    /**
     * Same dialog chain as onComplete, but with no achievement checks and the failure ending.
     */
    public final void showNextDialogWithoutReward(GameScreen screen) {
        showNextDialog(screen, false);
    }

    public final void markBoxUsed() {
        boxUsed = true;
    }

    public final void clearPowerUsed() {
        this.powerUsed = false;
    }
    
    public final void incrementRepairs() {
        repairCount++;
    }
    
    public final int getLevelNumber() {
        return levelNumber;
    }

    public final void setLevelNumber(int levelNumber) {
        this.levelNumber = levelNumber;
    }
    
    public final String getQualifiedName() {
        return getPackName() + "-" + getLevelId();
    }
    
    /**
     * Appends "_" and the number to the key; update logs segment 1 for the tutorial.
     */
    public final String getSegmentKey(int segment) {
        return getPackName() + "-" + getLevelId() + "_" + segment;
    }

    private boolean finished;
    
    /**
     * Set by createLevel after instantiation or by setLevelNumber; read by initialize and
     * onComplete.
     */
    private int levelNumber;

    public boolean isMiniGame() {
        return false;
    }

    public boolean scrollsIntoNextLevel() {
        return false;
    }
    
    public void showAdBanner() {
        HauntedCarnival.getInstance().getHost().showAdBanner();
    }

    /**
     * Only Generator items count; other items leave powerUsed unchanged.
     */
    public void onItemUsed(Item item) {
        if (item instanceof Generator) {
            this.powerUsed = true;
        }
    }

    /**
     * Clears the reference even when it was already null, so the next setCurrentAssets builds a
     * fresh instance.
     */
    public static void disposeCurrentAssets() {
        if (currentAssets != null) {
            currentAssets.dispose();
        }
        currentAssets = null;
    }
    
    public void onEnergyDepleted() {
    }
    
    /**
     * Per-level dispose does nothing; the shared assets are released only through
     * disposeCurrentAssets.
     */
    @Override
    public void dispose() {
    }
    
    /**
     * Same overlay steps as the ghost-attack banner in nextWave, using the speedWave image; the
     * overlay is handed to RemoveOverlayAction together with this level.
     */
    protected final void showSpeedWave() {
        com.badlogic.gdx.a.a.b.f speedWave = new com.badlogic.gdx.a.a.b.f("speedWave", Assets.speedWave);
        speedWave.j_2 = 480 - speedWave.l_2 / 2f;
        speedWave.k = 320 - speedWave.m / 2f;
        speedWave.p = 0.001f;
        speedWave.q_2 = 0.001f;
        speedWave.a(com.badlogic.gdx.a.a.c.h.a(com.badlogic.gdx.a.a.c.u.a(3, 3, 2), 
                new RemoveOverlayAction(this, speedWave)));
        speedWave.a(com.badlogic.gdx.a.a.c.v.a(com.badlogic.gdx.a.a.c.q.b(1), 1));
        world.getStage().a(speedWave);
    }
    
    public final void markNoEmp() {
        noEmpUsed = true;
    }

    /**
     * A stretch of the wave script that ends at an instant wave, or at the end of the script. Its
     * time is the scripted time of that wave and its length the time since the previous cut. It is
     * also the wave's marker on the timer dial: large for a ghost attack, shown until it starts.
     */
    public static final class Segment implements WaveMarker {

        /**
         * Scripted time, including 35 for every instant wave up to and including this one.
         */
        private final float time;

        /**
         * Delays since the previous cut plus 35 for an instant cut; the tail segment gets no
         * padding.
         */
        private final float length;

        private final boolean looping;

        /**
         * Set once by activate, which nextWave calls; the marker stays visible until then.
         */
        private boolean active;

        Segment(float time, float length, int index, boolean looping) {
            this.time = time;
            this.length = length;
            this.looping = looping;
        }

        public float getLength() {
            return length;
        }

        public void activate() {
            active = true;
        }

        /**
         * A looping instant wave is announced with the bell and the ghost-attack banner.
         */
        public boolean isGhostAttack() {
            return looping;
        }

        @Override
        public float getTime() {
            return time;
        }

        @Override
        public boolean isLarge() {
            return looping;
        }

        @Override
        public boolean isVisible() {
            return !active;
        }
    }
    
    // Falls back to slot 1 when the item is not in the inventory.
    protected final int findItemSlot(ItemType type) {
        // Returns the first matching inventory index, comparing types with equals.
        int i = 0;
        for (; i < world.getInventory().size(); i++) {
            ItemCooldown cooldown = world.getInventory().get(i);
            if (type.equals(cooldown.getType())) {
                return i;
            }
        }
        return 1;
    }

}
