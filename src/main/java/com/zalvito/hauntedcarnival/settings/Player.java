/*
 * Holds one player's saved progress: level, money, mode flags, per-level star counts, endless and
 * minigame scores, and option values. Besides the plain setters, several methods only ever raise a
 * value (setMaxLevel, setPathProgressMin, setSlotsMin, the endless setters, levelComplete). The
 * list getters and getSpeedMult repair null or zero values when read, which matters for the
 * objects Settings reads back with Gson.
 */
package com.zalvito.hauntedcarnival.settings;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Player {
	private List<String> upgrades = new LinkedList<String>();
	private List<String> achievements = new LinkedList<String>();
	private List<String> items = new LinkedList<String>();
	/**
	 * Best star count per level key; levelComplete only ever raises an entry, and Settings
	 * rewrites old keys into new ones on load.
	 */
	private Map<String, Integer> levelsComplete = new HashMap<String, Integer>();
	private int level;
	private int money;
	private String name;
	private String id;
	private int pathProgress;
	/**
	 * Defaults to 2 here, and Settings also turns a stored 0 into 2.
	 */
	private int difficulty = 2;
	private boolean box;
	private boolean map;
	private boolean shop;
	private int slots;
	private boolean broken;
	private int speedMult;
	private int easyEndless;
	private int normalEndless;
	private int hardEndless;
	private boolean endless;
	private boolean duckHunt;
	private boolean wam;
	private boolean frogger;
	private int duckHuntHighScore;
	private int wamHighScore;
	private int endlessStars;
	private int wamStars;
	private int duckHuntStars;
	private int froggerHighScore;
	private int froggerStars;

	public Player(String name) {
		// Each new player gets a random UUID string as id, which Settings matches against
		// currentPlayerID; setId lets a stored id replace it.
		id = UUID.randomUUID().toString();
		this.name = name;
		this.level = 1;
		slots = 1;
		speedMult = 1;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getLevel() {
		return level;
	}
	
	public void setLevel(int level) {
		this.level = level;
	}

	public int getMoney() {
		return money;
	}

	public void setMoney(int money) {
		this.money = money;
	}

	public void addMoney(int amount) {
		this.money += amount;
	}

	/**
	 * Never lowers the level: at level 7, setMaxLevel(5) keeps 7 and setMaxLevel(9) gives 9.
	 */
	public void setMaxLevel(int level) {
		this.level = Math.max(this.level, level);
	}

	/**
	 * A null list, such as setUpgrades(null) or a save without the field can leave, is replaced by
	 * a new empty list, so callers always get a list they can add to.
	 */
	public List<String> getUpgrades() {
		if (upgrades == null) {
			upgrades = new LinkedList<String>();
		}
		return upgrades;
	}

	public void setUpgrades(List<String> upgrades) {
		this.upgrades = upgrades;
	}

	public List<String> getAchievements() {
		if (achievements == null) {
			achievements = new LinkedList<String>();
		}
		return achievements;
	}

	public void setAchievements(List<String> achievements) {
		this.achievements = achievements;
	}

	/**
	 * Nothing checks the balance, so money can drop below zero.
	 */
	public void spendMoney(int amt) {
		money -= amt;
	}

	/**
	 * Keeps the larger of the stored and given progress, so it never lowers it.
	 */
	public void setPathProgressMin(int progress) {
		this.pathProgress = Math.max(progress, this.pathProgress);
	}

	public int getPathProgress() {
		return pathProgress;
	}

	public void setPathProgress(int pathProgress) {
		this.pathProgress = pathProgress;
	}

	public boolean isShop() {
		return shop;
	}

	public void setShop(boolean shop) {
		this.shop = shop;
	}

	public boolean isMap() {
		return map;
	}

	public void setMap(boolean map) {
		this.map = map;
	}

	public boolean isBox() {
		return box;
	}

	public void setBox(boolean box) {
		this.box = box;
	}

	public int getSlots() {
		return slots;
	}

	public void setSlots(int slots) {
		this.slots = slots;
	}

	/**
	 * Like setPathProgressMin, this only raises the slot count.
	 */
	public void setSlotsMin(int slots) {
		this.slots = Math.max(slots, this.slots);
	}

	public boolean isBroken() {
		return broken;
	}

	public void setBroken(boolean broken) {
		this.broken = broken;
	}

	/**
	 * Cycles 1, 2, 3, then back to 1; any value other than 3 is just incremented.
	 */
	public void toggleSpeed() {
		if (speedMult == 3) {
			speedMult = 1;
		} else {
			speedMult++;
		}
	}

	public int getSpeedMult() {
		// A stored 0 is turned into 1 and kept, so a read never returns 0.
		if (speedMult == 0) {
			speedMult = 1;
		}
		return speedMult;
	}

	public void setSpeedMult(int speedMult) {
		this.speedMult = speedMult;
	}

	public Map<String, Integer> getLevelsComplete() {
		return levelsComplete;
	}

	public void setLevelsComplete(Map<String, Integer> levelsComplete) {
		this.levelsComplete = levelsComplete;
	}

	public int getDifficulty() {
		return difficulty;
	}

	public void setDifficulty(int difficulty) {
		this.difficulty = difficulty;
	}

	/**
	 * Stores stars only when the level has no entry or a lower one: with 2 stored, 3 replaces it,
	 * while 1 or 2 leaves it.
	 */
	public void levelComplete(String name, int stars) {
		Integer best = getLevelsComplete().get(name);
		if (best == null || best < stars) {
			getLevelsComplete().put(name, stars);
		}
	}

	public List<String> getItems() {
		if (items == null) {
			items = new LinkedList<String>();
		}
		return items;
	}

	public void setItems(List<String> items) {
		this.items = items;
	}

	public int getEasyEndless() {
		return easyEndless;
	}

	public void setEasyEndless(int easyEndless) {
		// Keeps only a higher score: with 50 stored, 40 is ignored and 60 replaces it; the normal
		// and hard setters work the same way.
		if (easyEndless > this.easyEndless)
			this.easyEndless = easyEndless;
	}

	public int getNormalEndless() {
		return normalEndless;
	}

	public void setNormalEndless(int normalEndless) {
		if (normalEndless > this.normalEndless)
			this.normalEndless = normalEndless;
	}

	public int getHardEndless() {
		return hardEndless;
	}

	public void setHardEndless(int hardEndless) {
		if (hardEndless > this.hardEndless)
			this.hardEndless = hardEndless;
	}

	public boolean isEndless() {
		return endless;
	}

	public void setEndless(boolean endless) {
		this.endless = endless;
	}

	public boolean isDuckHunt() {
		return duckHunt;
	}

	public void setDuckHunt(boolean duckHunt) {
		this.duckHunt = duckHunt;
	}

	public boolean isWam() {
		return wam;
	}

	public void setWam(boolean wam) {
		this.wam = wam;
	}

	public boolean isFrogger() {
		return frogger;
	}

	public void setFrogger(boolean frogger) {
		this.frogger = frogger;
	}

	public int getDuckHuntHighScore() {
		return duckHuntHighScore;
	}

	/**
	 * Unlike the endless setters, the high-score and stars setters overwrite whatever is stored.
	 */
	public void setDuckHuntHighScore(int duckHuntHighScore) {
		this.duckHuntHighScore = duckHuntHighScore;
	}

	public int getWamHighScore() {
		return wamHighScore;
	}

	public void setWamHighScore(int wamHighScore) {
		this.wamHighScore = wamHighScore;
	}

	public int getFroggerHighScore() {
		return froggerHighScore;
	}

	public void setFroggerHighScore(int froggerHighScore) {
		this.froggerHighScore = froggerHighScore;
	}

	public int getEndlessStars() {
		return endlessStars;
	}

	public void setEndlessStars(int endlessStars) {
		this.endlessStars = endlessStars;
	}

	public int getDuckHuntStars() {
		return duckHuntStars;
	}

	public void setDuckHuntStars(int duckHuntStars) {
		this.duckHuntStars = duckHuntStars;
	}

	public int getWamStars() {
		return wamStars;
	}

	public void setWamStars(int wamStars) {
		this.wamStars = wamStars;
	}

	public int getFroggerStars() {
		return froggerStars;
	}

	public void setFroggerStars(int froggerStars) {
		this.froggerStars = froggerStars;
	}
}
