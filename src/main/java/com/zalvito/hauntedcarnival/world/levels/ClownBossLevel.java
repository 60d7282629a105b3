/*
 * Runs a boss mini-game in which a sprite rig for the boss stomps in and then attacks on a timer,
 * while monsters and falling items are drawn from weighted bags chosen by the phase field.
 * createWaves lifts the time and kill limits and resets the inventory to one cooldown per item
 * type. update runs each frame: it shows the intro dialog, builds the rig once, fires attack and
 * rage animations from three timers, spawns monsters and items, and moves the falling items along.
 * The timers, phase and fallingItems are shared with onItemUsed and with onEnergyDepleted, which
 * ends the fight by pushing every timer out of reach.
 */
package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.zalvito.hauntedcarnival.c.AnimationUtil;
import com.zalvito.hauntedcarnival.screens.ConfirmDialog;
import com.zalvito.hauntedcarnival.screens.GameScreen;
import com.zalvito.hauntedcarnival.world.items.Item;
import com.zalvito.hauntedcarnival.world.items.ItemCooldown;
import com.zalvito.hauntedcarnival.world.items.ItemType;
import com.zalvito.hauntedcarnival.world.monsters.MonsterType;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

public class ClownBossLevel extends CarouselBackground
{
	/**
	 * True while the three boss sprites carry the hit tint.
	 */
	private boolean tinted;

	@Override
	protected boolean opensParkMapNext()
	{
		return true;
	}

	@Override
	public void dispose()
	{
		super.dispose();
		// The atlas is built only in the first update and the sound only in createWaves, so either
		// can still be null if the level is disposed before those run.
		if (this.spriteAtlas != null)
		{
			this.spriteAtlas.dispose();
		}
		if (this.moanSound != null)
		{
			this.moanSound.dispose();
		}
	}

	/**
	 * update passes the right hand, body and left hand to its b method in that order, and every
	 * boss animation in this class is queued on it.
	 */
	com.badlogic.gdx.a.a.j rig;

	private boolean spawnFlip;
	/**
	 * Starts at 0, so the first spawn can never use lane 0.
	 */
	private int lastLane;
	/**
	 * update never changes phase; while it is negative, no monsters or items spawn.
	 */
	int phase = -1;
	/**
	 * Stays out of reach until the first attack sets it to 5 s after that attack.
	 */
	private float nextSpawnTime = Float.MAX_VALUE;

	/**
	 * Later drop times are added onto this value rather than onto the current time, so a delayed
	 * drop lets the next ones catch up.
	 */
	private float nextItemTime = 14;

	/**
	 * The first attack is allowed after 14 s, once the world holds fewer than six items.
	 */
	private float nextAttackTime = 14;

	/**
	 * Each attack resets this to 30 s after the attack starts.
	 */
	private float rageTime = 44;

	/**
	 * List order is queue order: the first entry sits at the front, nearest position 570, and
	 * later ones line up behind it.
	 */
	List<FallingItem> fallingItems = new LinkedList<FallingItem>();

	com.badlogic.gdx.c.a moanSound;

	boolean ended;

	boolean triggered;

	final Random random = new Random();

	private int spawnCap = 10;

	@Override
	public void createWaves()
	{
		this.moanSound = com.badlogic.gdx.Gdx.audio.a(com.badlogic.gdx.Gdx.files.b("data/sounds/moan.mp3"));

		// With time and kill limits at their maximum, the level never ends through the normal
		// limits; onEnergyDepleted stops it instead.
		getWorld().setTimeLimit(Float.MAX_VALUE);
		getWorld().setCountLimit(Integer.MAX_VALUE);

		// After the clear, each ItemType value gets exactly one ItemCooldown.
		getWorld().getInventory().clear();

		for (ItemType type : ItemType.values())
		{
			getWorld().getInventory().add(new ItemCooldown(type));
		}

		getWorld().resetEnergy();

		this.addWave(MonsterSpawn.create(this, 999999, MonsterType.ADVANCED_GHOST));

		this.addWave(MonsterSpawn.create(this, 0, MonsterType.CLOWN));
		this.addWave(MonsterSpawn.create(this, 0, MonsterType.UNICYCLE));
		this.addWave(MonsterSpawn.create(this, 0, MonsterType.BARKER));
		this.addWave(MonsterSpawn.create(this, 0, MonsterType.BEAR));
		this.addWave(MonsterSpawn.create(this, 0, MonsterType.CAR));
		this.addWave(MonsterSpawn.create(this, 0, MonsterType.KID));
		this.addWave(MonsterSpawn.create(this, 0, MonsterType.HORSEMAN));

		// The bag is emptied here so the first pick in update refills it from the current phase's
		// items.
		this.itemBag.clear();

		Collections.shuffle(this.itemBag, random);
	}

	/**
	 * One entry per draw; refilled only when empty, so a new phase's items show up only after the
	 * current bag runs out.
	 */
	final List<ItemType> itemBag = new LinkedList<ItemType>();

	/**
	 * Refilled in update only when empty, so a phase change takes effect only once the current bag
	 * is used up.
	 */
	final List<MonsterType> monsterBag = new LinkedList<MonsterType>();

	/**
	 * With nextInt(2) adding 0 or 1, drops come 5 or 6 s apart.
	 */
	private float itemSpawnInterval = 5;

	/**
	 * Each count is a weight that resetItemBag doubles: row 0 sums to 17, giving 34 draws. Phase 3
	 * and any higher phase use the last row.
	 */
	private ItemReward phaseItems[][] =
	{
		{
			new ItemReward(this, ItemType.LIGHTNING_GUN, 5),
			new ItemReward(this, ItemType.EMP_MINE, 3),
			new ItemReward(this, ItemType.EMP_GRENADE, 2),
			new ItemReward(this, ItemType.GHOST_GOO, 1),
			new ItemReward(this, ItemType.GHOST_GOO_BIG, 1),
			new ItemReward(this, ItemType.JACOBS_LADDER, 1),
			new ItemReward(this, ItemType.PLASMA_BOMB, 1),
			new ItemReward(this, ItemType.GLUE_GUN, 3),
		},
		{
			new ItemReward(this, ItemType.LIGHTNING_GUN, 5),
			new ItemReward(this, ItemType.EMP_MINE, 3),
			new ItemReward(this, ItemType.EMP_GRENADE, 2),
			new ItemReward(this, ItemType.GHOST_GOO, 1),
			new ItemReward(this, ItemType.GHOST_GOO_BIG, 1),
			new ItemReward(this, ItemType.GLUE_GRENADE, 1),
			new ItemReward(this, ItemType.JACOBS_LADDER, 1),
			new ItemReward(this, ItemType.PLASMA_BOMB, 1),
			new ItemReward(this, ItemType.GLUE_GUN, 3)
		},
		{
			new ItemReward(this, ItemType.LIGHTNING_GUN, 5),
			new ItemReward(this, ItemType.EMP_MINE, 3),
			new ItemReward(this, ItemType.EMP_GRENADE, 2),
			new ItemReward(this, ItemType.GHOST_GOO, 1),
			new ItemReward(this, ItemType.GHOST_GOO_BIG, 1),
			new ItemReward(this, ItemType.JACOBS_LADDER, 1),
			new ItemReward(this, ItemType.PLASMA_BOMB, 1),
			new ItemReward(this, ItemType.GLUE_GUN, 3),
			new ItemReward(this, ItemType.SPIKE, 1),
		},
		{
			new ItemReward(this, ItemType.LIGHTNING_GUN, 3),
			new ItemReward(this, ItemType.EMP_MINE, 2),
			new ItemReward(this, ItemType.EMP_GRENADE, 3),
			new ItemReward(this, ItemType.GHOST_GOO, 1),
			new ItemReward(this, ItemType.GHOST_GOO_BIG, 1),
			new ItemReward(this, ItemType.PLASMA_BOMB, 2),
			new ItemReward(this, ItemType.ULTRA_COIL, 3),
			new ItemReward(this, ItemType.SPIKE, 1),
		},
	};

	/**
	 * Row 1 sums to 5, which doubles to 10 draws, six of them ADVANCED_GHOST; phase 5 and any
	 * higher phase use the last row.
	 */
	private MonsterBagEntry phaseMonsters[][] =
	{
		{
			new MonsterBagEntry(this, MonsterType.ADVANCED_GHOST, 1),
		},
		{
			new MonsterBagEntry(this, MonsterType.ADVANCED_GHOST, 3),
			new MonsterBagEntry(this, MonsterType.UNICYCLE, 1),
			new MonsterBagEntry(this, MonsterType.BARKER, 1),
		},
		{
			new MonsterBagEntry(this, MonsterType.ADVANCED_GHOST, 3),
			new MonsterBagEntry(this, MonsterType.UNICYCLE, 1),
			new MonsterBagEntry(this, MonsterType.BARKER, 1),
			new MonsterBagEntry(this, MonsterType.BEAR, 1)
		},
		{
			new MonsterBagEntry(this, MonsterType.ADVANCED_GHOST, 3),
			new MonsterBagEntry(this, MonsterType.UNICYCLE, 1),
			new MonsterBagEntry(this, MonsterType.BARKER, 1),
			new MonsterBagEntry(this, MonsterType.BEAR, 1),
			new MonsterBagEntry(this, MonsterType.CAR, 1),
			new MonsterBagEntry(this, MonsterType.KID, 1),
		},
		{
			new MonsterBagEntry(this, MonsterType.ADVANCED_GHOST, 3),
			new MonsterBagEntry(this, MonsterType.UNICYCLE, 1),
			new MonsterBagEntry(this, MonsterType.BARKER, 1),
			new MonsterBagEntry(this, MonsterType.BEAR, 1),
			new MonsterBagEntry(this, MonsterType.CAR, 1),
			new MonsterBagEntry(this, MonsterType.KID, 1),
			new MonsterBagEntry(this, MonsterType.HORSE, 1),
		},
		{
			new MonsterBagEntry(this, MonsterType.ADVANCED_GHOST, 3),
			new MonsterBagEntry(this, MonsterType.UNICYCLE, 1),
			new MonsterBagEntry(this, MonsterType.BARKER, 1),
			new MonsterBagEntry(this, MonsterType.BEAR, 1),
			new MonsterBagEntry(this, MonsterType.CAR, 1),
			new MonsterBagEntry(this, MonsterType.KID, 1),
			new MonsterBagEntry(this, MonsterType.HORSE, 1),
			new MonsterBagEntry(this, MonsterType.HORSEMAN, 1),
		},

	};

	@Override
	public void update(float delta, GameScreen screen)
	{
		super.update(delta, screen);

		// introShown makes the dialog appear once; the world stays paused until CompletionListener
		// handles the answer.
		if (!this.introShown && this.getWorld().getTime() > 1.0f)
		{
			screen.getWorld().pause();
			screen.pushDialog(new ConfirmDialog(screen, "What is That!?", "Its as big as a house! It's Clown-zilla!!", "Gulp!",
					new CompletionListener(this, screen)));
			this.introShown = true;
		}

		// Built on the first update, so drawForeground and onEnergyDepleted depend on update having
		// run at least once before them.
		if (this.spriteAtlas == null)
		{
			this.spriteAtlas = new com.badlogic.gdx.graphics.g2d.TextureAtlas(com.badlogic.gdx.Gdx.files.b("data/spritesheets/clownBoss.txt"));
			this.clownBody = new com.badlogic.gdx.a.a.b.f("", this.spriteAtlas.b("clown"));
			this.leftHand = new com.badlogic.gdx.a.a.b.f("", this.spriteAtlas.b("leftHand"));
			this.rightHand = new com.badlogic.gdx.a.a.b.f("", this.spriteAtlas.b("rightHand"));

			this.leftHand.j_2 = 100;
			this.leftHand.k = 60;
			this.leftHand.n = this.leftHand.l_2;
			this.leftHand.o_2 = this.leftHand.m;

			this.rightHand.j_2 = 0;
			this.rightHand.k = 200;
			this.rightHand.n = this.rightHand.l_2;
			this.rightHand.o_2 = this.rightHand.m;

			this.rig = new com.badlogic.gdx.a.a.j();
			this.rig.j_2 = 970;
			this.rig.n = 200;
			this.rig.o_2 = 0;

			this.rig.b(this.rightHand);
			this.rig.b(this.clownBody);
			this.rig.b(this.leftHand);

			this.getWorld().getStage().a(this.rig);

			// After one second the rig stomps in five times from the right, then ClownSpawnTask
			// starts phase 0; each attack below ends with the next phase.
			this.rig.a(com.badlogic.gdx.a.a.c.v.a(com.badlogic.gdx.a.a.c.h.a(
					com.badlogic.gdx.a.a.c.j.a(
							com.badlogic.gdx.a.a.c.h.a(
									com.badlogic.gdx.a.a.c.x.a(-30, 20, 1.5f),
									com.badlogic.gdx.a.a.c.x.a(-30, -20, 0.2f),
									new ExitGameAction(),
									com.badlogic.gdx.a.a.c.x.a(0, 5, 0.05f),
									com.badlogic.gdx.a.a.c.x.a(0, -5, 0.05f),
									com.badlogic.gdx.a.a.c.x.a(0, 5, 0.05f),
									com.badlogic.gdx.a.a.c.x.a(0, -5, 0.05f)),
							5),
					new ClownSpawnTask(this)),
					1.0f));
		}

		// Attacks wait while the world holds six or more items.
		boolean fewItems = this.getWorld().getItems().size() < 6;

		// The second clause lets an attack come early: after 20 s, it can fire once within 14 s of
		// nextAttackTime. For example, with nextAttackTime at 90 it can fire from time 76 on.
		if ((this.getWorld().getTime() > this.nextAttackTime && fewItems)
				|| (this.getWorld().getTime() > 20 && fewItems && this.getWorld().getTime() + 14 > this.nextAttackTime))
		{
			// Monster spawns resume 5 s after the attack, but the 15 s guard below ends them at 55
			// s, before the attack due 70 s on.
			this.nextSpawnTime = this.getWorld().getTime() + 5;
			this.nextAttackTime = this.getWorld().getTime() + 70;
			this.rageTime = this.getWorld().getTime() + 30;

			this.rig.a(
					com.badlogic.gdx.a.a.c.h.a(
							new DelayedTransitionAction(this),
							new SwayAnimationTask(this),
							com.badlogic.gdx.a.a.c.x.a(0, 5, 2),
							com.badlogic.gdx.a.a.c.x.a(0, -5, 0.2f),
							new ExitGameAction(),
							com.badlogic.gdx.a.a.c.x.a(0, 5, 0.05f),
							com.badlogic.gdx.a.a.c.x.a(0, -5, 0.05f),
							com.badlogic.gdx.a.a.c.x.a(0, 5, 0.05f),
							com.badlogic.gdx.a.a.c.x.a(0, -5, 0.05f),
							com.badlogic.gdx.a.a.c.x.a(0, 5, 0.05f),
							com.badlogic.gdx.a.a.c.x.a(0, -5, 0.05f),
							com.badlogic.gdx.a.a.c.x.a(0, 5, 0.05f),
							com.badlogic.gdx.a.a.c.x.a(0, -5, 0.05f),
							com.badlogic.gdx.a.a.c.x.a(0, 5, 0.05f),
							com.badlogic.gdx.a.a.c.x.a(0, -5, 0.05f),
							new ItemRemovalTask(this),
							new ClownSpawnTask(this)));
		}

		if (this.getWorld().getTime() > this.rageTime)
		{
			// Consumed even in phase 0 without an animation, so rage fires at most once per attack
			// cycle.
			this.rageTime = Integer.MAX_VALUE;
			if (this.phase != 0)
			{
				this.rig.a(
						com.badlogic.gdx.a.a.c.h.a(
								new DelayedTransitionAction(this),
								com.badlogic.gdx.a.a.c.x.a(0, 100, 2),
								com.badlogic.gdx.a.a.c.x.a(0, -100, 0.2f),
								new ExitGameAction(),
								com.badlogic.gdx.a.a.c.x.a(0, 5, 0.05f),
								com.badlogic.gdx.a.a.c.x.a(0, -5, 0.05f),
								com.badlogic.gdx.a.a.c.x.a(0, 5, 0.05f),
								com.badlogic.gdx.a.a.c.x.a(0, -5, 0.05f),
								new MonsterWaveSpawner(this)));
			}
		}

		if (this.phase >= 0 && this.getWorld().getTime() > this.nextSpawnTime)
		{
			// No monster spawns in the last 15 s before an attack; nextSpawnTime is left overdue,
			// and the next attack resets it.
			if (this.getWorld().getTime() + 15 < this.nextAttackTime)
			{
				// never spawn twice in a row in the same lane
				int lane;
				do
				{
					lane = this.random.nextInt(5);
				}
				while (lane == this.lastLane);
				this.lastLane = lane;

				if (this.monsterBag.isEmpty())
				{
					MonsterBagEntry entries[];
					// Phases past the table's end reuse its last row.
					if (this.phaseMonsters.length > this.phase)
						entries = this.phaseMonsters[this.phase];
					else
						entries = this.phaseMonsters[this.phaseMonsters.length - 1];

					for (MonsterBagEntry entry : entries)
					{
						for (int i = 0; i < entry.count * 2; ++i)
						{
							this.monsterBag.add(entry.monsterType);
						}
					}

					Collections.shuffle(this.monsterBag, this.random);
				}

				MonsterType type = this.monsterBag.remove(0);

				// The spawned monster is placed at x 860 in the chosen lane.
				this.getWorld().spawnMonster(type, lane, false, 0).setX(860);

				// This gives 12 in phase 0, falling by 2 per phase to 0 from phase 6 on.
				int lengthFactor = Math.max(0, 12 - this.phase * 2);

				// alternate between a long and a short pause before the next spawn
				this.spawnFlip = !this.spawnFlip;

				if (this.spawnFlip)
				{
					// Example: in phase 1 at difficulty 1, the gap is 5 + 10 + (0 to 2) - 2, that
					// is 13 to 15 s.
					this.nextSpawnTime = this.getWorld().getTime() + 5 + lengthFactor + this.random.nextInt(3) - this.getWorld().getDifficulty()
							* 2;
				}
				else
				{
					// At difficulty 1 this short gap is 4 s.
					this.nextSpawnTime = this.getWorld().getTime() + 6 - this.getWorld().getDifficulty() * 2;
				}
			}
		}

		// A new item waits until the last one's k passes 167. Starting at 120 and rising by 20 per
		// second once it has landed, the last item needs about 2.35 s after landing.
		if (this.phase >= 0 && this.getWorld().getTime() > this.nextItemTime && (this.fallingItems.isEmpty() || this.fallingItems.get(this.fallingItems.size()
				- 1).k > 167))
		{
			if (this.itemBag.isEmpty())
			{
				// The first drop always refills here, because createWaves leaves the bag empty.
				resetItemBag();
			}
			ItemType type = this.itemBag.remove(0);

			FallingItem item = new FallingItem(type);
			item.c = new ItemSelectionListener(this, screen);
			this.fallingItems.add(item);
			this.getWorld().getStage().a(item);

			item.j_2 = -type.getIcon().c();
			item.k = 120;

			// Example: 14 becomes 19 or 20, whenever this drop actually happened.
			this.nextItemTime += this.itemSpawnInterval + this.random.nextInt(2);
		}

		// The front item is capped at 565, and each item after it is capped relative to the one
		// before it.
		float nextPos = 570;

		for (FallingItem item : this.fallingItems)
		{
			if (item.isDropping())
			{
				// It rises by 60 per second until it passes 5, then it is clamped to 5 and land()
				// is called once.
				item.j_2 += 60 * delta;

				if (item.j_2 > 5)
				{
					item.j_2 = 5;
					item.land();
				}
			}
			else
			{
				// items queue up behind each other
				item.k += 20 * delta;

				if (item.k > nextPos - 5)
				{
					item.k = nextPos - 5;
				}
				// Example: with the front item at 565 and d() returning 40, nextPos becomes 530,
				// so the next item stops at 525.
				nextPos = item.k - (item.d() - 5);
			}
		}
	}

	/**
	 * Fills the item bag from the current phase's items, each count doubled, and shuffles it.
	 */
	void resetItemBag()
	{
		// Uses the same fallback as monsters: phase 3 and any higher phase take the last of the
		// four rows.
		ItemReward entries[];
		if (this.phaseItems.length > this.phase)
			entries = this.phaseItems[this.phase];
		else
			entries = this.phaseItems[this.phaseItems.length - 1];

		for (ItemReward entry : entries)
		{
			for (int i = 0; i < entry.count * 2; ++i)
			{
				this.itemBag.add(entry.itemType);
			}
		}

		Collections.shuffle(this.itemBag, this.random);
	}

	@Override
	protected void setupActors(com.badlogic.gdx.a.a.b.g group, com.badlogic.gdx.a.a.a.a.c content)
	{
		// Both labels use the same centring formula, at heights 280 and 230.
		com.badlogic.gdx.a.a.a.ac lbl = Assets.skin.styledLabel("l2", "Ahoy Matey!", "default");
		group.b(lbl);
		lbl.j_2 = group.l_2 / 2 - lbl.c() / 2;
		lbl.k = 280;

		lbl = Assets.skin.styledLabel("l2", "Here thar be Pirates!", "default15");
		group.b(lbl);
		lbl.j_2 = group.l_2 / 2 - lbl.c() / 2;
		lbl.k = 230;
	}

	private com.badlogic.gdx.a.a.b.f clownBody;

	com.badlogic.gdx.a.a.b.f leftHand;

	com.badlogic.gdx.a.a.b.f rightHand;

	@Override
	public void onEnergyDepleted()
	{
		HauntedCarnival.getInstance().stopMusic();

		// Ends play: every timer is set beyond reach, falling and placed items are removed, and
		// the boss plays its exit animation.
		this.ended = true;
		// Clearing the world's items also leaves them fewer than six, though every timer is
		// already pushed beyond reach.
		this.getWorld().getItems().clear();

		// The three random arguments range over 0 to 10, 660 to 909 and 0 to 589.
		for (int i = 0; i < 60; ++i)
		{
			AnimationUtil.addPowEffect(this.getWorld().getStage().b(), this.random.nextFloat() * 10, this.random.nextInt(250) + 660, this.random.nextInt(590));
		}

		// Each falling item is taken off the stage before the list is cleared, so none of them
		// stays drawn.
		for (FallingItem item : this.fallingItems)
		{
			this.getWorld().getStage().b(item);
		}
		this.fallingItems.clear();

		// These float fields hold Integer.MAX_VALUE, so every time > check in update stays false.
		this.nextItemTime = Integer.MAX_VALUE;
		this.nextAttackTime = Integer.MAX_VALUE;
		this.rageTime = Integer.MAX_VALUE;
		this.nextSpawnTime = Integer.MAX_VALUE;

		// After ten seconds it topples and wobbles, then WorldResetTask runs.
		this.rig.a(com.badlogic.gdx.a.a.c.v.a(com.badlogic.gdx.a.a.c.h.a(com.badlogic.gdx.a.a.c.w.a(80, 3), new ExitGameAction(),
				com.badlogic.gdx.a.a.c.w.a(-5, 0.3f), com.badlogic.gdx.a.a.c.w.a(5, 0.8f),
				new ExitGameAction(), new WorldResetTask(this)), 10));

		// Both hands get the same 10 s delay as the rig's sequence, so all three start together.
		this.leftHand.a(com.badlogic.gdx.a.a.c.v.a(com.badlogic.gdx.a.a.c.w.a(-120, 3), 10));
		this.rightHand.a(com.badlogic.gdx.a.a.c.v.a(com.badlogic.gdx.a.a.c.w.a(-120, 3), 10));
	}

	private com.badlogic.gdx.graphics.g2d.TextureAtlas spriteAtlas;

	@Override
	public void drawForeground(com.badlogic.gdx.graphics.g2d.SpriteBatch batch)
	{
		// change the boss sprites' colour while the last hit is recent
		boolean recentlyHit = this.getWorld().getLastHitTime() + 0.1 > this.getWorld().getTime();

		// The tinted flag means each change of state writes the sprite fields once, not on every
		// frame.
		if (recentlyHit && !this.tinted)
		{
			this.clownBody.s_2.c = 0.5f;
			this.clownBody.s_2.d = 0.5f;
			this.leftHand.s_2.c = 0.5f;
			this.leftHand.s_2.d = 0.5f;
			this.rightHand.s_2.c = 0.5f;
			this.rightHand.s_2.d = 0.5f;
			this.tinted = true;
		}
		else if (!recentlyHit && this.tinted)
		{
			this.clownBody.s_2.c = 1.0f;
			this.clownBody.s_2.d = 1.0f;
			this.leftHand.s_2.c = 1.0f;
			this.leftHand.s_2.d = 1.0f;
			this.rightHand.s_2.c = 1.0f;
			this.rightHand.s_2.d = 1.0f;
			this.tinted = false;
		}

		// Drawn before the inherited foreground, so that layer lands over the boss.
		this.rig.draw(batch, 1.0f);
		// The batch colour is set again after the rig draws, so the rig's tint does not carry into
		// the foreground super draws.
		batch.a(com.badlogic.gdx.graphics.g.a);
		super.drawForeground(batch);
	}

	@Override
	public float getSpeedScale()
	{
		return 1.2f;
	}

	@Override
	public String getMusicPath()
	{
		return "data/music/march.mp3";
	}

	@Override
	public boolean hasGenerator()
	{
		return true;
	}

	@Override
	public String getLevelId()
	{
		return "6";
	}

	@Override
	public boolean isSpecial()
	{
		return true;
	}

	@Override
	public boolean isMiniGame()
	{
		return true;
	}

	@Override
	public void onItemUsed(Item item)
	{
		for (FallingItem fallingItem : this.fallingItems)
		{
			// Only the first matching falling item is removed, and breaking right after the remove keeps
			// the loop from going on over the changed list.
			if (fallingItem.e())
			{
				this.fallingItems.remove(fallingItem);
				fallingItem.b(true);
				break;
			}
		}
	}

	/**
	 * Set once in update after the world time passes 1 s.
	 */
	private boolean introShown;

}
