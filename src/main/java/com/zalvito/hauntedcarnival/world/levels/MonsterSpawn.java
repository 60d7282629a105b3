/*
 * Describes one scheduled monster in a level's wave list and works out when and in which lane it
 * appears. On construction each spawn links to the last entry already in level.getWaves() and
 * takes that list's size as its index, so building spawns in list order chains them.
 * computePosition turns the chain into absolute times, and pickLane fills a missing lane from
 * per-lane timestamps and a streak counter shared by every spawn.
 */
package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.world.levels.Level.Segment;
import com.zalvito.hauntedcarnival.world.monsters.MonsterType;

import java.util.Random;

/**
 * Designates a monster that will spawn after the specified delay.
 */
public final class MonsterSpawn
{
	/**
	 * Last world time each lane was picked, indexed 0 to 4 and shared by all spawns; this class
	 * never resets it.
	 */
	public static float[] laneTimes = new float[5];
	private static final Random random = new Random(System.nanoTime());
	private Float position;
	private MonsterSpawn previous;
	private int index;
	private Segment owner;
	private boolean pinned;
	private Integer doubleFrom;
	private int tier;
	private boolean looping = false;
	private Level level;
	private float delay;
	private MonsterType monsterType;
	private Integer randomOffset;
	private Integer lane;
	/**
	 * Lane from the latest pickLane call and how many calls in a row chose it; both start at 0.
	 */
	private static int lastLane;
	private static int laneStreak;
	private boolean instant;

	public MonsterSpawn(final Level level, final float delay, final MonsterType type)
	{
		this.level = level;
		this.delay = delay;
		this.monsterType = type;
		this.linkTo(level);
	}

	public MonsterSpawn(final Level level, final float delay, final Integer maxRandomOffset,
			final MonsterType type, final Integer lane)
	{
		this.level = level;
		// The offset is 0 to maxRandomOffset minus 1; a bound of 0 or less makes nextInt throw
		// IllegalArgumentException.
		if (maxRandomOffset != null)
			this.randomOffset = random.nextInt(maxRandomOffset);
		this.delay = delay;
		this.monsterType = type;
		this.lane = lane;
		this.linkTo(level);
	}

	/**
	 * Instant spawns keep delay 0, and computePosition uses the current world time instead.
	 */
	private MonsterSpawn(final Level level, final MonsterType type, final Integer lane)
	{
		this.level = level;
		this.monsterType = type;
		this.lane = lane;
		this.instant = true;
		this.linkTo(level);
	}

	public static MonsterSpawn create(final Level level, final MonsterType type)
	{
		return new MonsterSpawn(level, type);
	}

	public static MonsterSpawn create(final Level level, final MonsterType type, final Integer lane)
	{
		return new MonsterSpawn(level, type, lane);
	}

	public static MonsterSpawn create(final Level level, final float delay, final MonsterType type)
	{
		return new MonsterSpawn(level, delay, type);
	}

	public static MonsterSpawn create(final Level level, final float delay, final Integer maxRandomOffset, final MonsterType type, final Integer lane)
	{
		return new MonsterSpawn(level, delay, maxRandomOffset, type, lane);
	}

	public final MonsterSpawn loop()
	{
		this.looping = true;
		return this;
	}

	public final boolean isLooping()
	{
		return this.looping;
	}

	public final Integer getRandomOffset()
	{
		return this.randomOffset;
	}

	private MonsterSpawn(final Level level, final MonsterType type)
	{
		this(level, type, null);
	}

	private void linkTo(final Level level)
	{
		// With an empty list previous stays null, so computePosition uses the delay alone.
		if (!level.getWaves().isEmpty())
			this.previous = level.getWaves().get(level.getWaves().size() - 1);
		this.index = level.getWaves().size();
	}

	/**
	 * Before the first pick the streak is 0, so lane 0 is not yet treated as recent; after that
	 * only lastLane counts.
	 */
	private static boolean isRecentLane(final int candidate)
	{
		return candidate == lastLane && laneStreak > 0;
	}

	public final boolean hasPosition()
	{
		return this.position != null;
	}

	public final boolean isInstant()
	{
		return this.instant;
	}

	/**
	 * The previous spawn must already have a position, or unboxing it throws NullPointerException.
	 * Example: previous at 12, delay 3 and offset 2 give 17.
	 */
	public final void computePosition(final Level level)
	{
		if (this.instant)
			this.position = level.getWorld().getTime();
		else if (this.previous == null)
			this.position = this.delay;
		else
			this.position = this.previous.position + this.delay;
		if (this.randomOffset != null)
			this.position += this.randomOffset;
	}

	/**
	 * Unboxes position, so calling this before computePosition throws NullPointerException.
	 */
	public final float getPosition()
	{
		return this.position;
	}

	public final MonsterType getMonsterType()
	{
		return this.monsterType;
	}

	public final Integer pickLane()
	{
		if (this.lane == null)
		{
			float now = this.level.getWorld().getTime();
			int fallbackLane;
			if (this.level.isPlayable())
				fallbackLane = random.nextInt(5);
			else
				fallbackLane = random.nextInt(3)+1;
			// The loop checks up to five lanes from a random start. It stops at the first lane
			// idle for more than 10 units that is not lastLane, or else takes the oldest
			// non-recent lane it visited. Example: playable, now 20, start lane 2 picked at 15,
			// lane 3 at 0: lane 2 becomes the fallback, then lane 3 is taken.
			float oldestTime = 9999.0F;
			int attempts = 0;
			int candidate = fallbackLane;
			while(true)
			{
				if (attempts >= 5)
				{
					candidate = fallbackLane;
					break;
				}
				if (laneTimes[candidate] + 10.0F < now && !isRecentLane(candidate))
					break;
				if (laneTimes[candidate] < oldestTime && !isRecentLane(candidate))
				{
					fallbackLane = candidate;
					oldestTime = laneTimes[candidate];
				}
				candidate++;
				// Playable levels wrap from 4 to 0; others cycle 1 to 3.
				if (this.level.isPlayable() && candidate > 4)
					candidate = 0;
				else if (!this.level.isPlayable() && candidate > 3)
					candidate = 1;
				attempts++;
			}

			// Every pick without a fixed lane updates the shared state, which steers later picks
			// by all spawns.
			laneTimes[candidate] = now;
			if (lastLane == candidate)
				laneStreak++;
			else
				laneStreak = 1;
			lastLane = candidate;
			this.lane = candidate;
		}
		return this.lane;
	}

	public final float getDelay()
	{
		return this.delay;
	}

	public final Segment getOwner()
	{
		return this.owner;
	}

	public final void setOwner(final Segment segment)
	{
		this.owner = segment;
	}

	public final MonsterSpawn pin()
	{
		this.pinned = true;
		return this;
	}

	public final boolean isPinned()
	{
		return this.pinned;
	}

	public final Integer getDoubleFrom()
	{
		return this.doubleFrom;
	}

	public final MonsterSpawn doubleFrom(final Integer difficulty)
	{
		this.doubleFrom = difficulty;
		return this;
	}

	/**
	 * This replaces the link made at construction, which changes the base that computePosition
	 * adds the delay to.
	 */
	public final void setPrevious(final MonsterSpawn spawn)
	{
		this.previous = spawn;
	}

	public final MonsterSpawn setTier(final int tier)
	{
		this.tier = tier;
		return this;
	}

	public final int getTier()
	{
		return this.tier;
	}
}
