/*
 * Holds and advances the state of one level: a 9 by 5 grid of placed items mirrored by the items
 * list, the monsters list, the money, budget and energy counters, and a combat clock that
 * advanceTime moves only after the warmup. startLevel must run before update, since it builds the
 * Level, the board bounds and the hidden group that monsters, items and bolts are handed to. Each
 * update frame finishes the warmup, checks for a loss (more than two escapes) or a win, spawns the
 * next due wave, moves monsters against the items in their row, updates items and schedules random
 * bolts. Placement goes through tryPlaceItem, which charges the budget and starts the slot's
 * cooldown, while moves shift or swap grid cells and start a rest timer.
 */
package com.zalvito.hauntedcarnival.world;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.zalvito.hauntedcarnival.c.AnimationUtil;
import com.zalvito.hauntedcarnival.c.ErrorLogger;
import com.zalvito.hauntedcarnival.settings.Player;
import com.zalvito.hauntedcarnival.settings.Settings;
import com.zalvito.hauntedcarnival.world.achievments.Achievement;
import com.zalvito.hauntedcarnival.world.achievments.PowerPlayerAchievement;
import com.zalvito.hauntedcarnival.world.items.BoltGun;
import com.zalvito.hauntedcarnival.world.items.CooldownUpgrade;
import com.zalvito.hauntedcarnival.world.items.Item;
import com.zalvito.hauntedcarnival.world.items.ItemCooldown;
import com.zalvito.hauntedcarnival.world.items.ItemType;
import com.zalvito.hauntedcarnival.world.items.RandomBolt;
import com.zalvito.hauntedcarnival.world.levels.Level;
import com.zalvito.hauntedcarnival.world.levels.MonsterSpawn;
import com.zalvito.hauntedcarnival.world.levels.StageRegistry;
import com.zalvito.hauntedcarnival.world.monsters.BaseMonster;
import com.zalvito.hauntedcarnival.world.monsters.MonsterType;
import com.zalvito.hauntedcarnival.world.upgrades.BonusBattery1Upgrade;
import com.zalvito.hauntedcarnival.world.upgrades.BonusBattery2Upgrade;
import com.zalvito.hauntedcarnival.world.upgrades.MoveCooldownUpgrade;
import com.zalvito.hauntedcarnival.world.upgrades.SevenSlotsUpgrade;
import com.zalvito.hauntedcarnival.world.upgrades.Upgrade;
import com.badlogic.gdx.a.a.a.ac;
import com.badlogic.gdx.a.a.b_2;
import com.badlogic.gdx.a.a.c.h;
import com.badlogic.gdx.a.a.c.s;
import com.badlogic.gdx.a.a.c.v;
import com.badlogic.gdx.a.a.j;
import com.badlogic.gdx.utils.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * dispose hands only the current Level to its own dispose; the stage and groups passed in are left
 * alone.
 */
public class World implements Disposable {
	/**
	 * One generator, seeded from the clock and shared by every World; only the random bolt cell is
	 * drawn from it.
	 */
	private static final Random random = new Random(System.nanoTime());
	private boolean paused;
	private com.badlogic.gdx.math.a_2 boardBounds;
	private final ArrayList<BaseMonster> monsters = new ArrayList<>();
	/**
	 * Overwritten by the constructor with the player's level; nextLevel and setLevel change it
	 * afterwards.
	 */
	private int level = 3;
	private List<ItemCooldown> inventory = new ArrayList<>();
	private List<Item> items = new ArrayList<>();
	/**
	 * Indexed [x][y], x a column 0 to 8 and y a row 0 to 4; placeItem, removeItem and the two move
	 * methods keep it in step with items, and startLevel replaces it.
	 */
	private Item[][] grid = new Item[9][5];
	/**
	 * Index into inventory, or null for no selection; it can point past the end after inventory
	 * shrinks, which hasValidSelection checks.
	 */
	private Integer selectedSlot = null;
	private RandomBolt randomBolt = null;
	/**
	 * Combat time when the repair cooldown ends; repair sets it 15 s ahead.
	 */
	private float cooldownEndTime = 0;
	private boolean hasCatchableMonster = false;
	/**
	 * Combat time when the rest after a move ends; moveHeldItem sets it 45 s plus cooldownBonus
	 * ahead.
	 */
	private float restEndTime = 0;
	private List<Upgrade> upgrades = new ArrayList<>();
	/**
	 * Null until a loss has been logged; the first update past the death limit sets it true and
	 * logs, and the escape that crosses the limit sets it back to null.
	 */
	private Boolean levelLost = null;
	/**
	 * Money paid out this level through addMoney; startLevel resets it, while the player's total
	 * keeps growing.
	 */
	private int moneyEarned;
	private List<Achievement> achievementQueue = new LinkedList<>();
	private Player player;
	private Settings settings;
	private j moneyMeter;
	private ac moneyLabel;
	private Integer pendingX;
	private Integer pendingY;
	private boolean pendingPlacement;
	private boolean broken;
	/**
	 * Reused each frame to gather monsters that are removed after the monster loop, so the list is
	 * not changed while it is indexed.
	 */
	private HashSet<BaseMonster> deadMonsters = new HashSet<>();
	private HashSet<Item> usedUpItems = new HashSet<>();
	/**
	 * Shown score that climbs by one per frame toward coinsTarget, the sum of rewards of finished
	 * kills.
	 */
	private int endlessScore = 0;
	private boolean powerPlayerGiven;
	/**
	 * Added to the 45 s rest after a move; each MoveCooldownUpgrade takes 10 s off.
	 */
	private int cooldownBonus;
	/**
	 * 1, 2 and 3 are stored by recordEndlessScore as easy, normal and hard; completing level 1
	 * forces it to 3.
	 */
	private int difficulty;
	private j hiddenGroup;
	private int coinsTarget = 0;
	private int monstersKilled;
	/**
	 * Combat time the endless score has caught up to; a kill sets it to that moment and each score
	 * step moves it 0.01 s on.
	 */
	private float lastKillTime;
	/**
	 * addMonster queues here and update moves the queue into monsters just before its monster
	 * loop, so a monster added during the loop joins on the next frame, while one spawned by a
	 * wave earlier in the frame joins at once.
	 */
	private List<BaseMonster> pendingMonsters = new LinkedList<>();
	private boolean endlessScoreSet = false;
	private ac levelNameLabel;
	private boolean hasSevenSlots;
	private HauntedCarnival game;
	private j overlayGroup;
	private Integer pulsingSlot;
	/**
	 * True only during the update frame that completes the level, since update clears it first.
	 */
	private boolean levelJustCompleted;
	private Item heldItem;
	private Integer earnedStars;
	private int energy;
	private int maxEnergy;
	/**
	 * Combat time of the last damage; startLevel sets -100 so no recent hit shows.
	 */
	private float lastHitTime;
	private boolean energyDepleted;

    /**
     * The money label starts with the player's money, as addMoney sets it. The stage and overlay
     * group are only stored here; startLevel attaches them.
     */
    public World(Settings settings, Player player, HauntedCarnival game, b_2 stage, j overlayGroup) {
        this.game = game;
        this.settings = settings;
        // The world starts on the player's current level, which createLevelData also compares
        // against to mark a level finished.
        level = player.getLevel();
        this.player = player;
        this.moneyMeter = new j("moneyMeter");
        com.badlogic.gdx.a.a.b.f img = new com.badlogic.gdx.a.a.b.f("moneyMeterImg", Assets.moneyMeter);
        this.moneyLabel = Assets.skin.styledLabel("moneyMeterLbl", AnimationUtil.formatInt(player.getMoney()), "default25");
        moneyLabel.j_2 = 80;
        moneyLabel.k = 3;
        moneyMeter.b(img);
        moneyMeter.b(moneyLabel);
        moneyMeter.j_2 = 160;
        moneyMeter.k = -80;
        this.stage = stage;
        this.overlayGroup = overlayGroup;
    }

	/**
	 * Whether the old level scrolls into the next is read before level++, because startLevel
	 * replaces levelData. The new level's intro scroll then starts only if the old level asks for it.
	 */
	public final void nextLevel() {
        boolean scrollsIntoNext = this.getLevelData().scrollsIntoNextLevel();
        level++;
		startLevel();
		if (scrollsIntoNext) {
            getLevelData().beginIntro();
        }
	}
	
	/**
	 * Serves both restart (same level) and nextLevel (after level++); each call disposes the
	 * previous Level. selectedSlot, heldItem, levelLost and energy are not reset here.
	 */
	public final void startLevel() {
        this.levelEnding = false;
		// The warmup lasts about 1.83 s: update waits until warmupElapsed passes 1 s, then raises
		// warmupTimer from -100 by 120 per second and ends the warmup once it is above 0 (100 /
		// 120 ≈ 0.83 s).
		inWarmup = true;
		this.warmupElapsed = 0;
		this.warmupTimer = -100;
		this.slideOffset = -100;
		if (levelData != null) levelData.dispose();
		levelData = createLevelData();
		stage.e();
		// Created anew each level; monsters, items and bolts are handed to this group, and the
		// stage receives it before overlayGroup and moneyMeter.
		hiddenGroup = new j("hiddenGroup");
		hiddenGroup.i_2 = false;
		stage.a(hiddenGroup);
		stage.a(overlayGroup);
		stage.a(moneyMeter);
		getMonsters().clear();
		items.clear();
		inventory.clear();
		grid = new Item[9][5];
		time = 0;
        // The first random bolt can appear after 15 s of combat time, and the bolt schedule moves
        // on 0.25 s later.
        setBoltTimes(15);
		// Every level starts with a budget of 60 for placing items.
		budget = 60;
		brokenCount = 0;
        deathCount = 0;
        overtimeDelay = 0;
		cooldownEndTime = 0;
		restEndTime = 0;
		moneyEarned = 0;
		monstersKilled = 0;
		endlessScore = 0;
		coinsTarget = 0;
		lastKillTime = 0;
		pendingX = null;
		pendingY = null;
		pendingPlacement = false;
		clearRandomBolt();
		pulsingSlot = null;
		achievementQueue.clear();
		// No limit by default: a level ends when its waves and monsters are gone, unless it sets
		// a time or kill limit in createWaves.
		timeLimit = Float.MAX_VALUE;
		countLimit = Integer.MAX_VALUE;
		// 0 keeps hasUnlimitedBudget false until a level calls setPower(Float.MAX_VALUE).
		power = 0;
		// -1 puts the flash and hint windows before combat time 0, so neither window holds any
		// combat time until a bolt sets them.
		invertStart = invertEnd = -1;
		spawnHintStart = spawnHintEnd = -1;
		panelBlinkCounter = 0;
		lastHitTime = -100;
		energyDepleted = false;
		getLevelData();
		float boardOffsetY = getLevelData().getBoardOffsetY();
		boardBounds = new com.badlogic.gdx.math.a_2(90, boardOffsetY, 810, 450);
		// Upgrades are applied before initialize, so a level that calls setMaxSlots or
		// setCoilCount there overrides the slot count they set.
		applyUpgrades();
		this.levelData.initialize(this);
		// Star-awarding levels show the fixed text Level: 1 at 860; the rest show their qualified
		// name at a position worked out from the label's own c().
		if (getLevelData().awardsStars()) {
		    levelNameLabel = Assets.skin.styledLabel("levelName", "Level: 1", "default15");
		    levelNameLabel.j_2 = 860;
		} else {
            levelNameLabel = Assets.skin.styledLabel("levelName", "Level: " + getLevelData().getQualifiedName(), "default15");
            levelNameLabel.j_2 = 960 - levelNameLabel.c() - 4;
		}
		levelNameLabel.s_2.e = 0.5f;
		levelNameLabel.k = 0;
		stage.a(levelNameLabel);
    }

	/**
	 * Rebuilds the upgrade list from the player's class names and the bonuses derived from them.
	 * Item cooldowns are reset first, so a second call does not add a CooldownUpgrade's bonus
	 * twice. Example: a player with 6 slots and the SevenSlotsUpgrade gets maxSlots 7.
	 */
	public final void applyUpgrades() {
		upgrades.clear();
		cooldownBonus = 0;
		hasSevenSlots = false;
		for (ItemType type : ItemType.values()) {
			type.resetCooldown();
		}
		for (String name : player.getUpgrades()) {
			try {
				// A name that fails to load or instantiate is logged and skipped; newInstance
				// needs an accessible no-argument constructor.
				Class<?> clazz = Class.forName(name);
				Upgrade upgrade = (Upgrade) clazz.newInstance();
				upgrades.add(upgrade);
			} catch (Exception e) {
				ErrorLogger.logError("Unable to create upgrade: " + name, e);
			}
		}
		for (Upgrade upgrade : upgrades) {
			if (upgrade instanceof MoveCooldownUpgrade) {
				cooldownBonus -= 10;
			}
			if (upgrade instanceof  CooldownUpgrade) {
				for (ItemType type : ItemType.values()) {
					// The bonus goes to each item type whose class is the upgrade's item class or
					// a supertype of it.
					if (type.getItemClass().isAssignableFrom(upgrade.getItemClass())) {
						type.addCooldownBonus(((CooldownUpgrade) upgrade).getCooldownBonus());
					}
				}
			}
			if (upgrade instanceof SevenSlotsUpgrade) {
                hasSevenSlots = true;
            }
		}
        int slots = player.getSlots();
        maxSlots = hasSevenSlots ? slots+1 : slots;
	}

	/**
	 * Dropping the reference lets update place a new bolt once nextBoltTime has passed.
	 */
	private void clearRandomBolt() {
		if (randomBolt != null) {
			hiddenGroup.c(randomBolt);
			randomBolt.removeBolt();
			randomBolt = null;
		}
	}

	/**
	 * Example: setBoltTimes(15) gives nextBoltTime 15 and boltRescheduleTime 15.25; update calls
	 * this again with the moved-on time each time combat time passes the reschedule mark.
	 */
	public final void setBoltTimes(float time) {
		nextBoltTime = time;
		boltRescheduleTime = 0.25f + time;
	}
	
	private Level levelData;
	private float time; // combat time in seconds, does not advance during the warmup
	private int maxSlots;
	private int budget;
	private int brokenCount;
	private float nextBoltTime;
	private float boltRescheduleTime;
	private boolean levelEnding;
	private boolean inWarmup;
	private float slideOffset;
	private float warmupTimer;
	private float warmupElapsed;
	private boolean selectionMode;
	private boolean itemsLocked;
	private boolean fastForward;
	private float timeLimit;
	private int countLimit;
	private float power;
	private float invertStart;
	private float invertEnd;
	private float spawnHintStart;
	private float spawnHintEnd;
	/**
	 * 0 is idle, tryPlaceItem sets 1 when an item costs too much, and update counts it up to 6,
	 * where it stays until the next such failure or startLevel.
	 */
	private int panelBlinkCounter;

	/**
	 * While warming up only warmupElapsed grows, so spawns, bolts and cooldowns, all measured in
	 * combat time, wait.
	 */
	public final void advanceTime(float delta) {
	    if (inWarmup) {
	        warmupElapsed += delta;
        } else {
            time += delta;
        }
    }
	
	public final float getTime() {
		return time;
	}
	
	public final int getBudget() {
		return budget;
	}
	
	public final void setBudget(int budget) {
		this.budget = budget;
	}
	
	public final com.badlogic.gdx.math.a_2 getBoardBounds() {
		return boardBounds;
	}
	
	/**
	 * Does not move the clock; advanceTime does, and update reads time as set for this frame. It
	 * returns early while paused, during the warmup and once the death limit is passed.
	 */
	public final void update(float delta) {
		levelJustCompleted = false;
		// Sits before the pause check, so it still counts while paused. Example: a kill worth 25
		// raises coinsTarget by 25 and sets lastKillTime to now; with 1/60 s frames combat time
		// stays ahead of the 0.01 s steps, so the score catches up in 25 frames.
		if (endlessScore < coinsTarget && time > lastKillTime) {
			endlessScore += 1;
			lastKillTime += 0.01;
		}
		if (this.paused) return;
		// The inventory panel stays hidden while the counter runs from 1 to 5, one step a frame.
		if (panelBlinkCounter > 0 && panelBlinkCounter <= 5) {
			panelBlinkCounter++;
		}
		if (inWarmup) {
		    if (warmupElapsed > 1) {
                warmupTimer += 120 * delta;
                slideOffset += 120 * delta;
            }
		    // The warmup ends with both values snapped to 0; the bonus battery generators are
		    // placed free at (1, 2) and (1, 3) only on levels without their own generator, and the
		    // level's power use is cleared after them.
		    if (warmupTimer > 0) {
		        warmupTimer = 0;
		        slideOffset = 0;
                inWarmup = false;
                List<String> upgrades = player.getUpgrades();
                if (!getLevelData().hasGenerator()) {
                    if (upgrades.contains(BonusBattery1Upgrade.class.getName())) {
                        placeItem(ItemType.GENERATOR, 1, 2);
                    }
                    if (upgrades.contains(BonusBattery2Upgrade.class.getName())) {
                        placeItem(ItemType.GENERATOR, 1, 3);
                    }
                    getLevelData().clearPowerUsed();
                }
            } else {
                // Until the warmup ends, the rest of the frame, monsters and items included, is
                // skipped.
                return;
            }
        }
		// The death limit is passed at the third escape. The first frame over it logs the loss
		// with the remaining wave count; each frame over it returns before any monster or item
		// moves.
		if (isOverDeathLimit()) {
		    if (levelLost == null) {
		        levelLost = true;
		        clearRandomBoltAndStop();
		        recordEndlessScore();
                game.getHost().logEvent("levelLost", Collections.singletonMap("name", levelData.getSegmentKey(difficulty)));
                Map<String,Object> stats = new HashMap<>();
                stats.put("name", levelData.getSegmentKey(difficulty));
                stats.put("monstersLeft", getLevelData().getWaves().size());
                game.getHost().logEvent("levelLostStats", stats);
            } else {
		        levelLost = true;
		        levelLost = false;
            }
			return;
		}

		// Level 0 never completes on its own. levelEnding keeps this block to one pass. Passing the
		// time limit or reaching the kill limit also completes the level.
		if (!levelEnding && (getMonsters().isEmpty() && levelData.getWaves().isEmpty()
				|| time > timeLimit || monstersKilled >= countLimit) && level != 0) {
		    levelEnding = true;
		    levelJustCompleted = true;
			player.setMaxLevel(level+1);
			clearRandomBoltAndStop();
			game.getHost().logEvent("levelComplete", Collections.singletonMap("name", levelData.getSegmentKey(difficulty)));
			// The event above is logged with the old difficulty; on level 1 the value recorded by
			// levelComplete and used from here on is 3.
			if (level == 1) difficulty = 3;

            player.levelComplete(getLevelData().getKey(), difficulty);
			settings.save();
		}
		stage.a(delta);
		levelData.onWorldUpdate();
		// Only the front wave is looked at, and at most one wave spawns per frame. Its spawn time
		// is computed once, and an instant wave gets it only when no monster is on the board; it
		// spawns once that time is at or before combat time.
		if (!levelData.getWaves().isEmpty()) {
		    MonsterSpawn spawnData = levelData.getWaves().get(0);
		    if (!spawnData.hasPosition() && (!spawnData.isInstant() || getMonsters().isEmpty())) {
				spawnData.computePosition(levelData);
			}
			if (spawnData.hasPosition() && spawnData.getPosition() <= time) {
				spawnData = levelData.nextWave();
                spawnMonster(spawnData.getMonsterType(), spawnData.pickLane(), spawnData.isPinned(), spawnData.getTier());
				// When the spawn's doubleFrom is at or below the difficulty number, a follow-up spawn
				// of the same type is pushed to the front of the queue.
				if (spawnData.getDoubleFrom() != null && spawnData.getDoubleFrom() <= difficulty) {
					// Inserted at index 0, the follow-up is the next wave looked at, linked back
					// to the spawn that made it.
					MonsterSpawn nextData = new MonsterSpawn(getLevelData(), 2, spawnData.getMonsterType());
					nextData.setPrevious(spawnData);
					levelData.getWaves().add(0, nextData);
				}
			}
		}
        for (BaseMonster mon : pendingMonsters) {
            getMonsters().add(mon);
        }
        pendingMonsters.clear();
		deadMonsters.clear();
		// Indexed loop; a failed get skips that index rather than ending the frame.
		for (int i=0; i<getMonsters().size(); i++) {
			BaseMonster monster;
			try {
				monster = getMonsters().get(i);
			} catch (Exception e) {
				continue;
			}
			// The monster's own frame (death, stun and flash effects, charges, slows) runs before
			// it moves or holds an item.
			monster.update(delta);
			// A monster holding an item neither moves nor scans its row; it hits the item each
			// time combat time passes its next hit time.
			if (monster.hasAttachedItem() && !monster.isDead()) {
				if (time > monster.getNextHitTime()) {
					monster.hitAttachedItem();
				}
				continue;
			}
			if (!monster.isDead()) {
				monster.move(delta);
				// Scans the monster's row from column 0 and attaches to the first active, unbroken
				// item whose occupant is not this monster and that overlaps it. Example: an item
				// with pixel x 300 and right x 390 catches a monster whose x is above 240 and at
				// most 340. The scan stops at the first item whose pixel x is past the monster.
				for (int x=0; x<9; x++) {
					Item item = getItemAt(x, monster.getSlot());
					if (item == null) continue;
					if (!monster.isDead() && item.isActive() && !item.isBroken()) {
						if (!monster.equals(item.getOccupant())) {
							if (item.getPixelX() - 60 < monster.getX() && item.getRightX() >= monster.getX() + 50) {
								monster.attachItem(item);
								break;
							}
						}
					}
					if (item != null && item.getPixelX() > monster.getX()) break;
				}
				// An escape counts once per monster. Below the limit it adds a death and sets
				// overtimeDelay 1 s ahead; the escape that makes deathCount 3 resets levelLost so
				// the next frame logs the loss, and the others play the slash sound.
				if (monster.getX() < -20 && !monster.isEscaped()) {
					monster.markEscaped();
					if (!isOverDeathLimit()) {
                        deathCount++;
                        overtimeDelay = time + 1;
                        if (isOverDeathLimit()) {
                            levelLost = null;
                        } else {
                            game.playEffect(Assets.slashSound, 10);
                        }
					}
				}
				// Past x -100 the monster is removed with no reward and no kill counted.
				if (monster.getX() < -100) {
					deadMonsters.add(monster);
					continue;
				}
			} else {
				// A kill with its reward due shows a "$" label that flies to the meter, and the money is paid
				// only when that animation ends. The meter slides down and back up.
				if (monster.isRewardDue()) {
					int money = monster.getMonsterType().getReward();
					final ac label = Assets.skin.styledLabel("money", "$" + money, "default25");
					label.j_2 = monster.j_2 + 20;
					label.k = monster.k;
					this.stage.a(label);
					label.a(h.a(s.a(monster.j_2 + 10, monster.k + 60, 1), s.a(240, 10, .25f),
                            new MoneyPickupAction(this, money, label)));
					moneyMeter.a(h.a(v.a(s.a(160, 8, .25f), 1f),
                            v.a(s.a(160, -80, .25f), 1.5f)));
					// Cleared so the label and payment happen once per monster.
					monster.setRewardDue(false);
				}
				// A finished dead monster counts toward countLimit and adds its reward to
				// coinsTarget for the endless score; its money is paid separately when the label
				// animation ends.
				if (monster.isFinished()) {
					monstersKilled++;
					coinsTarget += monster.getMonsterType().getReward();
					lastKillTime = time;
					deadMonsters.add(monster);
					continue;
				}
			}
		}
		getMonsters().removeAll(deadMonsters);
		for (BaseMonster dead : deadMonsters) {
		    hiddenGroup.c(dead);
        }
		// Recomputed each frame: true when any monster is stunned and not flashing.
		hasCatchableMonster = false;
		for (int i=0; i<getMonsters().size(); i++) {
			BaseMonster monster = getMonsters().get(i);
			if (monster.isStunned() && !monster.isFlashing()) {
				hasCatchableMonster = true;
				break;
			}
		}
		// Recounted each frame for hasBrokenItems.
		brokenCount = 0;
		usedUpItems.clear();
		// Used-up items are removed after the loop, so items is not changed while it is being
		// indexed.
		for (int i=0; i<items.size(); i++) {
			Item item = items.get(i);
			item.update(delta);
			if (item.isUsedUp()) {
				usedUpItems.add(item);
			}
			if (item.isBroken()) {
				brokenCount += 1;
			}
		}
		for (Item item : usedUpItems) {
			removeItem(item);
		}
		if (time > nextBoltTime && randomBolt == null) {
		    // Tries as many random cells as the board has for one that is empty or holds a
		    // blocking item; when none turns up, the next frame tries again. On non-playable
		    // levels only rows 1 to 3 are tried.
		    for (int tries = 0; tries < 9 * 5; tries++) {
                int x = random.nextInt(9);
                int y;
                if (levelData.isPlayable()) {
                    y = random.nextInt(5);
                } else {
                    y = random.nextInt(3) + 1;
                }
                // A cell qualifies when it is empty or its item is blocking.
                if (grid[x][y] == null || grid[x][y].isBlocking()) {
                    randomBolt = new RandomBolt(this, x, y);
                    hiddenGroup.b(randomBolt);
                    game.playEffect(Assets.thunderSound, 5);
                    // The thunder inverts the background for a flash of 0.2 s; then the hint
                    // points at the bolt until its last 2 s, when the bolt starts to blink.
                    invertStart = time;
                    invertEnd = time + 0.2f;
                    spawnHintStart = invertEnd;
                    spawnHintEnd = time + 5;
                    break;
                }
            }
		}
		// Moves the bolt schedule 8 s on, or 16 s once combat time passes 150 s, whether or not a
		// bolt is out. Example: from nextBoltTime 15, at 15.25 it becomes 23 with the mark at
		// 23.25.
		if (time > boltRescheduleTime) {
			nextBoltTime += (time > 150 ? 2 : 1) * 8;
			setBoltTimes(nextBoltTime);
		}
		// An expired bolt is cleared before it would be updated.
		if (randomBolt != null && randomBolt.isBoltExpired()) {
            clearRandomBolt();
		}
		if (randomBolt != null) randomBolt.update(delta);
	}

	/**
	 * Unlike clearRandomBolt it only drops the reference, without hiddenGroup.c or removeBolt. The
	 * reschedule mark is pulled to at least 1 s behind the clock, so the next frame that reaches
	 * the bolt schedule moves it on at once.
	 */
	private void clearRandomBoltAndStop() {
		boltRescheduleTime = Math.min(boltRescheduleTime, time - 1);
		randomBolt = null;
	}

	/**
	 * Only star-awarding levels store an endless score. Difficulties 1 to 3 pick the easy, normal
	 * or hard record; any other value stores nothing but still saves and logs.
	 */
	public final void recordEndlessScore() {
		if (getLevelData().awardsStars()) {
			if (difficulty == 1) player.setEasyEndless(endlessScore);
			else if (difficulty == 2) player.setNormalEndless(endlessScore);
			else if (difficulty == 3) player.setHardEndless(endlessScore);
			settings.save();
			Map<String,Object> stats = new HashMap<>();
			stats.put("name", levelData.getSegmentKey(difficulty));
			stats.put("score", endlessScore);
			game.getHost().logEvent("endlessComplete", stats);
		}
	}

	/**
	 * The world's flag is set only when the player was not broken before, so isBroken is true only
	 * in a World that made the first breaking call.
	 */
	public final void markBroken() {
        if (!player.isBroken()) {
            this.broken = true;
            player.setBroken(true);
        }
    }

    public final boolean isBroken() {
        return broken;
    }

    public final void clearBroken() {
        this.broken = false;
    }

	public final RandomBolt getRandomBolt() {
		return randomBolt;
	}

	public final void fadeRandomBolt() {
		if (randomBolt != null && randomBolt.hasBolt()) {
			randomBolt.fadeBolt();
		}
	}

	final b_2 stage;

    public final float getNextBoltTime() { return nextBoltTime; }
	public final float getBoltRescheduleTime() { return boltRescheduleTime; }

	/**
	 * Goes through addMonster, so the monster is handed to hiddenGroup at once but joins monsters
	 * only when update drains the pending queue.
	 */
	public final BaseMonster spawnMonster(MonsterType type, int slot, boolean pinned, int tier) {
		BaseMonster monster = type.createMonster(slot, this);
		monster.setTier(tier);
		monster.setPinned(pinned);
        addMonster(monster);
        return monster;
	}

    public final void addMonster(BaseMonster monster) {
        pendingMonsters.add(monster);
        hiddenGroup.b(monster);
    }

    /**
     * Returns the live list, not a copy; damage iterates over a copy of it when killing every
     * monster.
     */
    public final List<BaseMonster> getMonsters() {
	    Thread t = Thread.currentThread();
	    String name = t.getName();
	    name.equals(AWT_EVENT_THREAD);
		return monsters;
	}

    private static final String AWT_EVENT_THREAD = "AWT-EventQueue-0";

    public final boolean isPlaying() {
		return !paused && !isOverDeathLimit() && !levelEnding;
	}

	public final boolean isLevelEnding() {
		return levelEnding;
	}
	
	public final void setLevelEnding() {
		levelEnding = true;
	}

	public final int getMaxSlots() {
		return maxSlots;
	}

	public final List<ItemCooldown> getInventory() {
		return inventory;
	}

	public final List<Item> getItems() {
	    return items;
	}
	
	public final Integer getSelectedSlot() {
		return selectedSlot;
	}

	public final void setSelectedSlot(Integer selectedSlot) {
		this.selectedSlot = selectedSlot;
	}

	/**
	 * Guards the index, since selectedSlot can be left past the end when inventory is cleared or
	 * refilled.
	 */
	public final boolean hasValidSelection() {
		return selectedSlot != null && selectedSlot < inventory.size();
	}
	
	/**
	 * Checks run in order: bounds (rows 1 to 3 only on non-playable levels), an empty cell, a
	 * valid selection, the cost, then the slot cooldown, which special levels skip. Only a
	 * too-high cost has a side effect, the panel blink. Example: with budget 60, a cost of 50
	 * places the item and leaves 10; a cost of 70 blinks and fails.
	 */
	public final boolean tryPlaceItem(int x, int y) {
		if (!levelData.isPlayable()) {
			if (!(x < 9 && y > 0 && y < 4)) {
				return false;
			}
		} else if (!(x < 9 && y < 5)) {
			return false;
		}
		if (grid[x][y] != null) return false;
		if (!hasValidSelection()) return false;
		ItemCooldown icd = inventory.get(selectedSlot);
		if (icd.getType().getCost() > budget) {
			// The inventory panel blinks to show that the item cannot be paid for.
			panelBlinkCounter = 1;
			return false;
		}
		if (!icd.isFinished(time) && !getLevelData().isSpecial()) {
			return false;
		}
		icd.setStartTime(time);
		budget -= icd.getType().getCost();
		placeItem(icd.getType(), x, y);
		selectedSlot = null;
		return true;
	}
	
	/**
	 * Skips the cost, cooldown and selection checks; tryPlaceItem and the bonus batteries use it.
	 * Each upgrade with an item class applies when the item's class is that class or a supertype
	 * of it.
	 */
	private void placeItem(ItemType type, int x, int y) {
		Item item = type.create(this, x, y);
		items.add(item);
		hiddenGroup.b(item);
		for (Upgrade upgrade : upgrades) {
			if (upgrade.getItemClass() == null) continue;
			if (item.getClass().isAssignableFrom(upgrade.getItemClass())) {
				item.applyUpgrade(upgrade);
			}
		}
		grid[x][y] = item;
		getLevelData().onItemUsed(item);
	}

	public final void addBudget(int reward) {
		this.budget += reward;
		// The achievement is given once per World, at a budget of 600 or more, and only on levels
		// without a generator.
		if (this.budget >= 600 && !powerPlayerGiven) {
			if (!levelData.hasGenerator()) {
				powerPlayerGiven = true;
				earnAchievement(new PowerPlayerAchievement());
			}
		}
	}

	/**
	 * Out-of-range cells read as empty, so callers may probe past the edges.
	 */
	public final Item getItemAt(int x, int y) {
		if (x >= 9 || y >= 5 || x < 0 || y < 0) return null;
		return grid[x][y];
	}

	public final void setMaxSlots(int maxSlots) {
		this.maxSlots = maxSlots;
	}

	/**
	 * The slots hold this many Tesla coils and nothing else.
	 */
	public final void setCoilCount(int count) {
		inventory.clear();
		for (int i = 0; i < count; i++) inventory.add(new ItemCooldown(ItemType.LIGHTNING_GUN));
		maxSlots = count;
	}

	/**
	 * Selects the slot holding the given Tesla coil (0 is the first); null clears the selection.
	 */
	public final void setSelectedCoil(Integer coil) {
		// n counts coil entries only. Example: coil 1 with inventory [coil, other, coil] selects
		// slot 2; a coil number with no match leaves null.
		selectedSlot = null;
		for (int i = 0, n = 0; coil != null && i < inventory.size(); i++) {
			if (inventory.get(i).getType() == ItemType.LIGHTNING_GUN && n++ == coil) selectedSlot = i;
		}
	}

	public final boolean hasBrokenItems() {
		return brokenCount > 0;
	}

	public final boolean isSelectionMode() {
		return selectionMode;
	}

	public final void setSelectionMode(boolean selectionMode) {
		this.selectionMode = selectionMode;
	}

	public final boolean isItemsLocked() {
		return itemsLocked;
	}

	public final void setItemsLocked(boolean itemsLocked) {
		this.itemsLocked = itemsLocked;
	}

	public final boolean isFastForward() {
		return fastForward;
	}

	public final void setFastForward(boolean fastForward) {
		this.fastForward = fastForward;
	}

	private int deathCount;
	private float overtimeDelay;

    public final int getDeathCount() {
        return deathCount;
    }

    public final float getOvertimeDelay() {
        return overtimeDelay;
    }

    public final boolean isOverDeathLimit() {
        return deathCount > 2;
    }

    /**
     * Created on demand for the current level if startLevel has not made it yet.
     */
    public final Level getLevelData() {
		if (levelData == null) levelData = createLevelData();
		return levelData;
	}

    /**
     * The level is marked finished when the player has already got past it.
     */
    private Level createLevelData() {
        Level level = Level.createLevel(this.level, true);
        level.setFinished(player.getLevel() > this.level);
        return level;
    }

    /**
     * Monsters holding the item let go first; then it leaves the list, hiddenGroup and the cell at
     * its own grid position, which must still match where the grid holds it.
     */
    public final void removeItem(Item item) {
		for (BaseMonster monster : monsters) {
			if (item.equals(monster.getAttachedItem())) {
				monster.attachItem(null);
			}
		}
		items.remove(item);
        hiddenGroup.c(item);
        grid[item.getGridX()][item.getGridY()] = null;
	}

	public final boolean isLevelZero() {
		return level == 0;
	}

	/**
	 * The last level in the registry.
	 */
	public final boolean isFinalLevel() {
		return level == StageRegistry.getStageClasses().size() - 1;
	}

	/**
	 * Wins the level: World's completion runs on the next frame, as when the kill limit is reached.
	 */
	public final void completeLevel() {
		countLimit = monstersKilled;
	}

	/**
	 * The label shows the player's total money, not moneyEarned.
	 */
	public final void addMoney(int money) {
		moneyEarned += money;
		player.addMoney(money);
		moneyLabel.a(AnimationUtil.formatInt(player.getMoney()));
	}

	public final boolean isCooldownOver() {
		return time > cooldownEndTime;
	}

	/**
	 * Fraction of the 15 s repair cooldown gone. Example: 5 s left gives 1 - 5/15 ≈ 0.67; 0 once
	 * it is over.
	 */
	public final float getCooldownProgress() {
		return isCooldownOver() ? 0 : 1 - ((cooldownEndTime - time) / 15);
	}

	/**
	 * Leaves selection mode, keeps the budget at 0 or more, starts the 15 s cooldown and counts
	 * the repair on the level.
	 */
	public final void repair() {
	    this.selectionMode = false;
		this.budget = Math.max(0, budget + 0);
		this.cooldownEndTime = time + 15;
        levelData.incrementRepairs();
	}

	/**
	 * Measured against 45 s even when cooldownBonus shortens the rest. Example: with one
	 * MoveCooldownUpgrade the rest is 35 s, so progress starts at 1 - 35/45 ≈ 0.22.
	 */
	public final float getRestProgress() {
		return time > restEndTime ? 0 : 1 - ((restEndTime - time) / 45);
	}

	public final boolean hasCatchableMonster() {
		return hasCatchableMonster;
	}

    public final b_2 getStage() {
        return stage;
    }

    public final j getHiddenGroup() {
        return hiddenGroup;
    }

    public final void dropRandomBolt() {
        randomBolt = null;
    }

    public final void pause() {
        paused = true;
    }

    public final void resume() {
        paused = false;
    }

    public final boolean isPaused() {
        return paused;
    }

    public final float getSlideOffset() {
        return slideOffset;
    }

    public final float getWarmupTimer() {
        return warmupTimer;
    }

    public final boolean isLevelJustCompleted() {
        return levelJustCompleted;
    }

    public final void clearLevelJustCompleted() {
        levelJustCompleted = false;
    }

    public final HauntedCarnival getGame() {
        return game;
    }

    public final Item getHeldItem() {
        return heldItem;
    }

    public final void setHeldItem(Item item) {
        this.heldItem = item;
    }

    /**
     * Needs a held item and an in-range cell. On non-playable levels rows 0 and 4 refuse the drop
     * and keep the item held. Dropping on the item's own cell only releases it; otherwise an
     * occupied target swaps places, an empty one vacates the old cell, and the rest timer starts.
     */
    public final void moveHeldItem(int x, int y) {
        if (!getLevelData().isPlayable()) {
            if (y == 0 || y == 4) {
                return;
            }
        }
        if (grid[x][y] != null) {
            Item other = grid[x][y];
            if (other == heldItem) {
                heldItem = null;
                return;
            }
            grid[heldItem.getGridX()][heldItem.getGridY()] = other;
            other.place(heldItem.getGridX(), heldItem.getGridY(), true);
            other.onMoved();
        } else {
            grid[heldItem.getGridX()][heldItem.getGridY()] = null;
        }
        grid[x][y] = heldItem;
        heldItem.place(x, y, true);
        heldItem.onMoved();
        heldItem = null;
        restEndTime = time + 45 + cooldownBonus;
    }

    /**
     * Works as moveHeldItem without the row check, the hold or the rest timer; moving onto its own
     * cell does nothing.
     */
    public final void moveItem(Item item, int x, int y) {
        if (grid[x][y] != null) {
            Item other = grid[x][y];
            if (other == item) {
                return;
            }
            grid[item.getGridX()][item.getGridY()] = other;
            other.place(item.getGridX(), item.getGridY(), true);
            other.onMoved();
        } else {
            grid[item.getGridX()][item.getGridY()] = null;
        }
        grid[x][y] = item;
        item.place(x, y, true);
        item.onMoved();
    }

    public final boolean isHoldingItem() {
        return heldItem != null;
    }

    public final void setLevel(int level) {
        this.level = level;
    }

    public final void setPending(int x, int y, boolean placement) {
        pendingX = x;
        pendingY = y;
        pendingPlacement = placement;
    }

    public final Integer getPendingX() {
        return pendingX;
    }

    public final Integer getPendingY() {
        return pendingY;
    }

    public final boolean isPendingPlacement() {
        return pendingPlacement;
    }

    public final int getLevel() {
        return level;
    }

    public final Integer getPulsingSlot() {
        return pulsingSlot;
    }

    public final void setPulsingSlot(Integer pulsingSlot) {
        this.pulsingSlot = pulsingSlot;
    }

    public final boolean isLevelLost() {
        return (levelLost != null && levelLost);
    }

    /**
     * Keyed by simple class name, so each achievement class is queued once per player, across
     * levels.
     */
    public final void earnAchievement(Achievement achievement) {
        if (!player.getAchievements().contains(achievement.getClass().getSimpleName())) {
            achievementQueue.add(achievement);
            player.getAchievements().add(achievement.getClass().getSimpleName());
        }
    }

    public final List<Achievement> getAchievementQueue() {
        return achievementQueue;
    }

    public final Player getPlayer() {
        return player;
    }

    public final Settings getSettings() {
        return settings;
    }

    public final void resetOvertimeDelay() {
        this.overtimeDelay = 0;
    }

    /**
     * warmupElapsed must pass 1 before the slide starts, so from -3 it waits 4 s.
     */
    public final void delayWarmup() {
        this.warmupElapsed = -3;
    }

    public final int getDifficulty() {
        return difficulty;
    }

    public final void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }

    /**
     * A value above 0 ends the warmup on the next update that runs.
     */
    public final void setWarmupTimer(int warmupTimer) {
        this.warmupTimer = warmupTimer;
    }

    public final int getMonstersKilled() {
        return monstersKilled;
    }

    public final int getEndlessScore() {
        return endlessScore;
    }

    public final ac getLevelNameLabel() {
        return levelNameLabel;
    }

    public final boolean hasSevenSlots() {
        return hasSevenSlots;
    }

    public final void setEndlessScoreSet(boolean newHighScore) {
        this.endlessScoreSet = newHighScore;
    }

    public final boolean isEndlessScoreSet() {
        return endlessScoreSet;
    }

    public final void setEarnedStars(int earnedStars) {
        this.earnedStars = earnedStars;
    }

    public final Integer getEarnedStars() {
        return earnedStars;
    }

    public final j getOverlayGroup() {
        return overlayGroup;
    }

    @Override
    public final void dispose() {
        if (levelData != null) {
            levelData.dispose();
        }
    }

    public final int getEnergy() {
        return energy;
    }

    public final int getMaxEnergy() {
        return maxEnergy;
    }

    public final void resetEnergy() {
        this.energy = this.maxEnergy = 2500;
    }

    /**
     * Ignored once energy has run out. Example: 100 energy and 150 damage set the run-out flag and
     * leave 1; every monster is then killed through a copy of the list and the level is told. Only
     * startLevel clears the flag.
     */
    public final void damage(int amount) {
        if (!energyDepleted) {
            this.energy -= amount;
            this.lastHitTime = time;
            if (this.energy <= 0) {
                energyDepleted = true;
                this.energy = 1;
                HashSet<BaseMonster> monsters = new HashSet<>(getMonsters());
                for (BaseMonster mon : monsters) {
                    mon.kill(false);
                }
                levelData.onEnergyDepleted();
            }
        }
    }

    public final float getLastHitTime() {
        return lastHitTime;
    }

    public final void setEnergy(int energy) {
        this.energy = energy;
    }

    /**
     * Starts the current level again from scratch and lets it run.
     */
    public final void restart() {
        startLevel();
        resume();
    }

    public final void setPaused(boolean paused) {
        this.paused = paused;
    }

    public final void togglePause() {
        if (isPaused()) {
            resume();
        } else {
            pause();
        }
    }

    /**
     * The level is won once combat time passes this limit.
     */
    public final void setTimeLimit(float timeLimit) {
        this.timeLimit = timeLimit;
    }

    /**
     * The level is won once this many monsters are killed.
     */
    public final void setCountLimit(int countLimit) {
        this.countLimit = countLimit;
    }

    /**
     * A level where everything is free sets the power to Float.MAX_VALUE.
     */
    public final void setPower(float power) {
        this.power = power;
    }

    /**
     * Only the exact value Float.MAX_VALUE counts.
     */
    public final boolean hasUnlimitedBudget() {
        return power == Float.MAX_VALUE;
    }

    /**
     * The placed Tesla coils (the bolt guns and their glue and ultra variants).
     */
    public final List<Item> getCoils() {
        List<Item> coils = new ArrayList<>();
        for (Item item : items) {
            if (item instanceof BoltGun) {
                coils.add(item);
            }
        }
        return coils;
    }

    public final float getInvertStart() {
        return invertStart;
    }

    public final float getInvertEnd() {
        return invertEnd;
    }

    public final float getSpawnHintStart() {
        return spawnHintStart;
    }

    public final float getSpawnHintEnd() {
        return spawnHintEnd;
    }

    public final int getPanelBlinkCounter() {
        return panelBlinkCounter;
    }
}
