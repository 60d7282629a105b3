/*
 * Runs an endless mode on the dock scenery, where monster waves are regenerated forever and kill
 * counts drive everything else. Each update tops up the wave queue from the front WaveDefinition
 * and raises the level every 25 kills, either by retiring that definition or by raising speed and
 * extra spawns. It also schedules a grid column drop after every columnDropKills kills and spawns
 * FallingItem tickets that slide in and stack. Until setDifficulty is called, difficultyMultiplier
 * is 0, and getSpeedScale returns it unchanged.
 */
package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.zalvito.hauntedcarnival.screens.GameScreen;
import com.zalvito.hauntedcarnival.world.items.Item;
import com.zalvito.hauntedcarnival.world.items.ItemCooldown;
import com.zalvito.hauntedcarnival.world.items.ItemType;
import com.zalvito.hauntedcarnival.world.monsters.MonsterType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class EndlessScene extends SkyBackground {
  /**
   * Tickets in spawn order. The spacing check and the stacking loop in update rely on this order,
   * and onItemUsed removes from it.
   */
  List<FallingItem> fallingItems = new LinkedList<>();
  private Random random = new Random();
  private int columnDropKills = 10;
  /**
   * Game time after which the next ticket may spawn. It starts at 0 and grows by itemSpawnDelay
   * plus 0 or 1 per spawn.
   */
  private float spawnTimer;
  private float itemSpawnDelay = 6;
  /**
   * Index 0 is the definition refillWaves draws from. Entries are only ever removed from the
   * front.
   */
  private List<WaveDefinition> waveDefinitions = new ArrayList<>();
  private int nextLevelKills = 25;
  /**
   * It starts at 10 whatever the difficulty, because setDifficulty only changes the step
   * columnDropKills.
   */
  private int nextColumnDropKills = 10;
  /**
   * Raised by 0.05 on each level-up that keeps the same wave definition.
   */
  private float difficultyMultiplier = 0;
  private boolean levelLabelShown;
  private int level = 1;
  com.badlogic.gdx.a.a.b.f alarmActor;
  /**
   * Float.MAX_VALUE means no drop is pending, since the time check below then fails.
   */
  private float pendingDropTime = Float.MAX_VALUE;
  /**
   * Number of extra one-monster waves added to each refill. It grows on level-ups that find no new
   * definition.
   */
  private int extraSpawns = 0;
  
  public EndlessScene() {
    // initialize the waves
    // each wave: the level it is used from and the chance of each monster type in percent
    waveDefinitions.add(new WaveDefinition(1, new SpawnEntry[] {
        new SpawnEntry(MonsterType.GHOST, 100)
    }));
    // Start level 3 is compared with the player's level, not with this scene's level counter, when
    // update decides whether to move on.
    waveDefinitions.add(new WaveDefinition(3, new SpawnEntry[] {
        new SpawnEntry(MonsterType.GHOST, 80),
        new SpawnEntry(MonsterType.ADVANCED_GHOST, 20)
    }));
    waveDefinitions.add(new WaveDefinition(3, new SpawnEntry[] {
        new SpawnEntry(MonsterType.GHOST, 60),
        new SpawnEntry(MonsterType.ADVANCED_GHOST, 40)
    }));
    waveDefinitions.add(new WaveDefinition(3, new SpawnEntry[] {
        new SpawnEntry(MonsterType.GHOST, 40),
        new SpawnEntry(MonsterType.ADVANCED_GHOST, 60)
    }));
    waveDefinitions.add(new WaveDefinition(9, new SpawnEntry[] {
        new SpawnEntry(MonsterType.GHOST, 40),
        new SpawnEntry(MonsterType.ADVANCED_GHOST, 40),
        new SpawnEntry(MonsterType.CLOWN, 20)
    }));
    waveDefinitions.add(new WaveDefinition(9, new SpawnEntry[] {
        new SpawnEntry(MonsterType.GHOST, 20),
        new SpawnEntry(MonsterType.ADVANCED_GHOST, 50),
        new SpawnEntry(MonsterType.CLOWN, 30)
    }));
    waveDefinitions.add(new WaveDefinition(9, new SpawnEntry[] {
        new SpawnEntry(MonsterType.GHOST, 10),
        new SpawnEntry(MonsterType.ADVANCED_GHOST, 45),
        new SpawnEntry(MonsterType.CLOWN, 45)
    }));
    waveDefinitions.add(new WaveDefinition(13, new SpawnEntry[] {
        new SpawnEntry(MonsterType.GHOST, 10),
        new SpawnEntry(MonsterType.ADVANCED_GHOST, 40),
        new SpawnEntry(MonsterType.CLOWN, 40),
        new SpawnEntry(MonsterType.UNICYCLE, 10)
    }));
    waveDefinitions.add(new WaveDefinition(13, new SpawnEntry[] {
        new SpawnEntry(MonsterType.ADVANCED_GHOST, 40),
        new SpawnEntry(MonsterType.CLOWN, 40),
        new SpawnEntry(MonsterType.UNICYCLE, 20)
    }));
    waveDefinitions.add(new WaveDefinition(13, new SpawnEntry[] {
        new SpawnEntry(MonsterType.ADVANCED_GHOST, 20),
        new SpawnEntry(MonsterType.CLOWN, 50),
        new SpawnEntry(MonsterType.UNICYCLE, 30)
    }));
    // Once this last entry is at the front, the size check in update never removes it, so later
    // level-ups only raise the multiplier and the extra spawns.
    waveDefinitions.add(new WaveDefinition(13, new SpawnEntry[] {
        new SpawnEntry(MonsterType.CLOWN, 50),
        new SpawnEntry(MonsterType.UNICYCLE, 50)
    }));
  }
  
  @Override
  public final void createWaves() {
    // disable level victory
    getWorld().setCountLimit(Integer.MAX_VALUE);
    // Both limits are set to their type maximums so that neither can be reached. Progress comes
    // only from the kill checks in update.
    getWorld().setTimeLimit(Float.MAX_VALUE);
    
    // Five ghost waves to start with. refillWaves adds more once fewer than five remain.
    addWave(MonsterSpawn.create(this, 1, MonsterType.GHOST));
    addWave(MonsterSpawn.create(this, 5, MonsterType.GHOST));
    addWave(MonsterSpawn.create(this, 5, MonsterType.GHOST));
    addWave(MonsterSpawn.create(this, 12, MonsterType.GHOST));
    addWave(MonsterSpawn.create(this, 5, MonsterType.GHOST));
    
    alarmActor = new com.badlogic.gdx.a.a.b.f("alarm", Assets.alarmOff);
    alarmActor.j_2 = 220;
    alarmActor.k = 640 - alarmActor.a.f() - 5 + getWorld().getSlideOffset();
    getWorld().getStage().a(alarmActor);
    
    // prepare item cooldowns
    getWorld().getInventory().clear();
    // The inventory is cleared first, so each ItemType ends up in it exactly once.
    for (ItemType itemType : ItemType.values()) {
      getWorld().getInventory().add(new ItemCooldown(itemType));
    }
  }
  
  @Override
  public final void showAdBanner() {
    HauntedCarnival.getInstance().getHost().showAdBanner();
  }
  
  @Override
  public final void update(float delta, GameScreen screen) {
    // align the alarm
    alarmActor.k = 640 - alarmActor.a.f() - 5 - getWorld().getSlideOffset();
    // Waits until world time passes 0.3, and levelLabelShown makes sure the opening label appears
    // only once.
    if (! levelLabelShown && getWorld().getTime() > 0.3f) {
      showLevelLabel();
      levelLabelShown = true;
    }
    
    super.update(delta, screen);
    
    refillWaves();
    
    // check level
    if (getWorld().getMonstersKilled() > nextLevelKills) {
      // check if there is another wave
      // remove the first wave if so
      if (waveDefinitions.size() > 1 && waveDefinitions.get(1).startLevel <= screen.getPlayer().getLevel()) {
        // With the player at level 3 and the 100% ghost entry at the front, the next level-up
        // switches to the 80/20 mix.
        waveDefinitions.remove(0);
      } else {
        // increase the multiplier instead
        difficultyMultiplier += 0.05;
        extraSpawns++;
      }
      // The check above uses a strict >, so with nextLevelKills at 25 the first level-up comes on
      // the 26th kill. At most one level is gained per frame, even if kills jump past several
      // thresholds.
      level++;
      nextLevelKills += 25;
      
      // make items spawn slower
      if (itemSpawnDelay < 8) {
        // From the easy value of 5, the delay stops growing after about 15 levels.
        itemSpawnDelay += 0.2;
      }
      
      // show a text label
      showLevelLabel();
      
      // change the wave
      while (getWaves().size() > 1) {
        // Keeps only the wave at index 0, so the refill below builds the rest from the current
        // definition.
        getWaves().remove(1);
      }
      // With one wave left the size is under five, so this always adds a fresh batch.
      refillWaves();
      // update the stars
      if (level > 8 && getWorld().getDifficulty() > getWorld().getPlayer().getEndlessStars()) {
        // Stars are recorded only past level 8, and only when this difficulty beats the stored
        // best. The settings are saved at once.
        getWorld().getPlayer().setEndlessStars(getWorld().getDifficulty());
        getWorld().getSettings().save();
        getWorld().setEarnedStars(getWorld().getDifficulty());
      }
    }
    
    // check to drop items
    if (getWorld().getMonstersKilled() > nextColumnDropKills) {
      // The drop happens 4.5 later. The six numbers passed with the highlight actions below also
      // sum to 4.5.
      pendingDropTime = getWorld().getTime() + 4.5f;
      // On easy the alarm fires on the 11th kill, then on the 22nd and 33rd, because the
      // thresholds become 10, 21 and 32.
      nextColumnDropKills += columnDropKills;
      
      // make the alarm flash
      screen.getGame().playEffect(Assets.alarmSound, 10);
      alarmActor.a(com.badlogic.gdx.a.a.c.h.a(
          com.badlogic.gdx.a.a.c.v.a(new EnableHighlightAction(this), 0.1f),
          com.badlogic.gdx.a.a.c.v.a(new DisableHighlightAction(this), 1.2f),
          com.badlogic.gdx.a.a.c.v.a(new EnableHighlightAction(this), 0.4f),
          com.badlogic.gdx.a.a.c.v.a(new DisableHighlightAction(this), 1.2f),
          com.badlogic.gdx.a.a.c.v.a(new EnableHighlightAction(this), 0.4f),
          com.badlogic.gdx.a.a.c.v.a(new DisableHighlightAction(this), 1.2f)
      ));
    }
    
    // drop pending items for leftmost cell
    if (pendingDropTime < getWorld().getTime()) {
      // drop the items in the leftmost column
      Set<Item> leftmostItems = new HashSet<>();
      // The items are gathered into a set first, so no item is removed while getItems() is being
      // iterated.
      for (Item item : screen.getWorld().getItems()) {
        if (item.getGridX() == 0) {
          leftmostItems.add(item);
        }
      }
      for (Item i : leftmostItems) {
        getWorld().removeItem(i);
      }
      
      // slide the rest left
      for (int x = 1; x < 9; x++) {
        // shift the column over
        for (Item i : screen.getWorld().getItems()) {
          // Columns are handled in ascending order, so each one moves into the column just
          // emptied. An item moved to x - 1 is not picked up again, because later passes only look
          // at higher columns. Column 8 is left empty.
          if (i.getGridX() == x) {
            getWorld().moveItem(i, i.getGridX() - 1, i.getGridY());
          }
        }
      }
      
      // Resetting the time makes the drop run only once per alarm.
      pendingDropTime = Float.MAX_VALUE;
    }
    
    // drop items if the timer has passed
    if (getWorld().getTime() > spawnTimer && (fallingItems.isEmpty() || fallingItems.get(fallingItems.size() - 1).k > 167)) {
      // pick an item to drop
      int arsenalSize = screen.getPlayer().getSlots();
      // A ticket spawns only when the timer has passed and the newest ticket's k is above 167.
      // Tickets start at k 120 and rise 20 per time unit after landing, so consecutive tickets are
      // at least 2.35 apart once they have landed.
      int maxRoll = 100;
      // The roll range grows with the slot count. Up to 4 slots gives 0 to 99: lightning gun 70%,
      // EMP mine 10%, ghost goo 20%. Five slots adds 100 to 104 for the EMP grenade, and six or
      // more adds 105 to 129 for the glue gun. For example, a roll of 110 with 6 slots drops the
      // glue gun.
      if (arsenalSize > 4) {
        maxRoll = 105;
      }
      if (arsenalSize > 5) {
        maxRoll += 25;
      }
      ItemType itemToDrop = ItemType.LIGHTNING_GUN;
      int roll = random.nextInt(maxRoll);
      if (roll < 70) {
        itemToDrop = ItemType.LIGHTNING_GUN;
      } else if (roll < 80) {
        itemToDrop = ItemType.EMP_MINE;
      } else if (roll < 100) {
        itemToDrop = ItemType.GHOST_GOO;
      } else if (roll < 105) {
        itemToDrop = ItemType.EMP_GRENADE;
      } else if (roll < 130) {
        itemToDrop = ItemType.GLUE_GUN;
      }
      
      // make the item drop
      FallingItem fallingItem = new FallingItem(itemToDrop);
      fallingItem.c = new TicketTapListener(this, screen);
      // It is appended last, so it becomes the ticket that the spacing check examines.
      fallingItems.add(fallingItem);
      getWorld().getStage().a(fallingItem);
      fallingItem.j_2 = -itemToDrop.getIcon().c();
      fallingItem.k = 120;
      // Adding to the previous target rather than to the current time keeps a spawn that the
      // spacing check held back from pushing later spawns back.
      spawnTimer += itemSpawnDelay + random.nextInt(2);
    }
    // Cap for the next landed ticket. It is lowered after each landed ticket, so tickets stack in
    // list order.
    float lowest = 570;
    for (FallingItem i : fallingItems) {
      if (i.isDropping()) {
        // slide in from the left
        i.j_2 += 60 * delta;
        // Once the slide passes 5, it is clamped and the ticket lands. It uses the rising branch
        // from the next frame on.
        if (i.j_2 > 5) {
          i.j_2 = 5;
          // stop sliding
          i.land();
        }
      } else {
        // move up slowly until reaching the item above
        i.k += 20 * delta;
        // The first landed ticket stops at 565.
        if (i.k > lowest - 5) {
          i.k = lowest - 5;
        }
        // For example, a ticket at 565 with d() of 85 leaves a cap of 485, so the next ticket
        // stops at 480. Tickets still sliding do not lower the cap.
        lowest = i.k - (i.d() - 5);
      }
    }
  }
  
  private void refillWaves() {
    // Each batch adds five waves, and each monster type is picked separately from the front
    // definition.
    if (getWaves().size() < 5) {
      // add to the wave
      WaveDefinition def = waveDefinitions.get(0);
      // The counts drawn for the five waves are 8–12, 1–2, 3–4, 1–4 and 3–6.
      addWave(MonsterSpawn.create(this, random.nextInt(5) + 8, pickMonsterType(def)));
      addWave(MonsterSpawn.create(this, random.nextInt(2) + 1, pickMonsterType(def)));
      addWave(MonsterSpawn.create(this, random.nextInt(2) + 3, pickMonsterType(def)));
      addWave(MonsterSpawn.create(this, random.nextInt(4) + 1, pickMonsterType(def)));
      addWave(MonsterSpawn.create(this, random.nextInt(4) + 3, pickMonsterType(def)).doubleFrom(2));
      for (int i = 0; i < extraSpawns; i++) {
        // nextInt(1) is always 0, so each extra wave holds exactly one monster.
        addWave(MonsterSpawn.create(this, random.nextInt(1) + 1, pickMonsterType(def)));
      }
    }
  }
  
  private void showLevelLabel() {
    // show the level in the message label
    getWorld().getLevelNameLabel().a("Level: " + level);
    
    // make the bell ring
    getWorld().getGame().playEffect(Assets.bellSound, 10);
    
    // add to the stage
    com.badlogic.gdx.a.a.a.a.c group = new com.badlogic.gdx.a.a.a.a.c("levelGroup");
    group.j_2 = 480 - (group.l_2 / 2.0f);
    group.k = 320 - (group.m / 2.0f);
    group.p = 0.001f;
    group.q_2 = 0.001f;
    group.a(com.badlogic.gdx.a.a.c.h.a(
        com.badlogic.gdx.a.a.c.u.a(3, 3, 2),
        new RemoveEffectAction(this, group)));
    group.a(com.badlogic.gdx.a.a.c.v.a(
        com.badlogic.gdx.a.a.c.q.b(1.0f), 1));
    // add letters
    group.a(new com.badlogic.gdx.a.a.b.f("", Assets.level));
    // The level image comes first, followed by one image per decimal digit. Level 12, for example,
    // adds the images for one and two.
    String digits = Integer.toString(level);
    for (int i = 0; i < digits.length(); i++) {
      char c = digits.charAt(i);
      com.badlogic.gdx.a.a.b.f digitImage = null;
      if (c == '0') {
        digitImage = new com.badlogic.gdx.a.a.b.f("", Assets.zero);
      } else if (c == '1') {
        digitImage = new com.badlogic.gdx.a.a.b.f("", Assets.one);
      } else if (c == '2') {
        digitImage = new com.badlogic.gdx.a.a.b.f("", Assets.two);
      } else if (c == '3') {
        digitImage = new com.badlogic.gdx.a.a.b.f("", Assets.three);
      } else if (c == '4') {
        digitImage = new com.badlogic.gdx.a.a.b.f("", Assets.four);
      } else if (c == '5') {
        digitImage = new com.badlogic.gdx.a.a.b.f("", Assets.five);
      } else if (c == '6') {
        digitImage = new com.badlogic.gdx.a.a.b.f("", Assets.six);
      } else if (c == '7') {
        digitImage = new com.badlogic.gdx.a.a.b.f("", Assets.seven);
      } else if (c == '8') {
        digitImage = new com.badlogic.gdx.a.a.b.f("", Assets.eight);
      } else if (c == '9') {
        digitImage = new com.badlogic.gdx.a.a.b.f("", Assets.nine);
      }
      // Level is always positive, so every character is a digit and digitImage is never null.
      group.a(digitImage);
    }
    getWorld().getStage().a(group);
  }
  
  /**
   * Selects a random monster type based on the given definition.
   * 
   * @param def The definition.
   * 
   * @return The selected monster type.
   */
  private MonsterType pickMonsterType(WaveDefinition def) {
    // Chances form cumulative bands over 0 to 99. With the 80/20 entry, a roll of 85 fails 85 <
    // 80, then passes 85 < 100 and picks ADVANCED_GHOST.
    int roll = random.nextInt(100);
    // Only used if a roll passes every band. Each definition built in the constructor sums to 100,
    // so this is never returned for those.
    MonsterType type = MonsterType.GHOST;
    int totalChance = 0;
    for (SpawnEntry entry : def.spawns) {
      if (roll < entry.chance + totalChance) {
        // use this one
        type = entry.type;
        break;
      }
      totalChance = entry.chance + totalChance;
    }
    return type;
  }
  
  @Override
  public final String getLevelId() {
    return "Endless";
  }
  
  @Override
  public final boolean hasGenerator() {
    return true;
  }
  
  @Override
  public final boolean awardsStars() {
    return true;
  }
  
  @Override
  public final boolean isSpecial() {
    return true;
  }
  
  @Override
  public final boolean isRepeatable() {
    return false;
  }
  
  public final void setDifficulty(int difficultyCode) {
    // Code 3 has the highest speed scale and the shortest kill interval between column drops, but
    // the longest ticket delay. Any code other than 2 or 3 gets the last branch.
    if (difficultyCode == 2) {
      difficultyMultiplier = 1.2f;
      columnDropKills = 9;
      itemSpawnDelay = 6;
    } else if (difficultyCode == 3) {
      difficultyMultiplier = 1.4f;
      columnDropKills = 7;
      itemSpawnDelay = 7;
    } else {
      difficultyMultiplier = 1.0f;
      columnDropKills = 11;
      itemSpawnDelay = 5;
    }
  }
  
  @Override
  public final float getSpeedScale() {
    return difficultyMultiplier;
  }
  
  @Override
  public final void onItemUsed(Item item) {
    // remove the highlighted falling item
    for (FallingItem i : fallingItems) {
      if (i.isHighlighted()) {
        // Removing inside the for-each works only because the loop breaks right after. Another
        // iteration would make the LinkedList iterator throw ConcurrentModificationException.
        fallingItems.remove(i);
        i.b(true);
        break;
      }
    }
  }
}
