/*
 * Runs the ghost-shooting minigame. The constructor loads the atlas and sounds, stacks the stage
 * actors, and pre-builds two matched queues of card waves whose showTime argument falls from 5 to
 * 1.5. Each unpaused onUpdate takes the next pair of waves once both current ones are done, then
 * moves and reveals their cards through updateWave. A card whose show time runs out unpressed
 * counts as a miss, and the third miss ends the game with LevelFailedMenu. Running out of waves
 * ends it with TimesUpMenu, which reads getScore and getMisses; the paused flag is shared with the
 * pause and resume listeners.
 */
package com.zalvito.hauntedcarnival.duckhunt;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.zalvito.hauntedcarnival.assets.BalloonAssets;
import com.zalvito.hauntedcarnival.screens.BaseScreen;
import com.zalvito.hauntedcarnival.screens.ConfirmDialog;
import com.zalvito.hauntedcarnival.world.cards.Card;
import com.zalvito.hauntedcarnival.world.cards.CardLayout;
import com.zalvito.hauntedcarnival.world.monsters.MonsterType;
import com.badlogic.gdx.a.a.c.d;
import com.badlogic.gdx.a.a.c.h;
import com.badlogic.gdx.a.a.c.q;
import com.badlogic.gdx.a.a.c.s;
import com.badlogic.gdx.a.a.c.u;
import com.badlogic.gdx.a.a.c.v;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

/**
 * Ghost Hunt minigame implemented for Haunted Carnival: shoot the ghosts,
 * spare the balloons.
 */
public final class DuckHuntScreen extends BaseScreen {

	/**
	 * Filled once by generateWaves and consumed from the front by takeWave. Both lists get one
	 * wave per addWave pair, so they hold the same count (37) and empty together.
	 */
	private List<CardLayout> ghostWaves = new ArrayList<CardLayout>();
	private List<CardLayout> balloonWaves = new ArrayList<CardLayout>();
	/**
	 * The waves in play, null between waves; onUpdate only takes a new pair once both are null.
	 */
	private CardLayout currentGhostWave;
	private CardLayout currentBalloonWave;
	/**
	 * elapsed counts only unpaused time and is the clock for every card's show time. ghostDeadline
	 * starts at 5, so the first check passes at once. When a wave ends, its deadline is set to
	 * Float.MAX_VALUE. Adding the next start delay plus elapsed to that rounds back to
	 * Float.MAX_VALUE for ordinary values, so the next pair is taken on the following update.
	 */
	private float elapsed, ghostDeadline = 5f, balloonDeadline;
	/**
	 * Set when the waves run out or on the third miss; it stops wave updates, though
	 * playLayer.d(delta) still runs on every unpaused update.
	 */
	private boolean finished;
	private int score, misses;
	/**
	 * Images of region "board" at index 0 to 9, looked up digit by digit in onMonsterShot.
	 */
	private TextureRegion[] scoreDigits = new TextureRegion[10];
	/**
	 * First frame of each monster set, used as the front of special cards in addWave.
	 */
	private TextureRegion[] monsterIcons = new TextureRegion[3];
	/**
	 * One marker per allowed miss, switched on in order by onMonsterMissed.
	 */
	private com.badlogic.gdx.a.a.b.f[] slashes = new com.badlogic.gdx.a.a.b.f[3];

	private boolean lost;
	/**
	 * The score digits shown now; each shot replaces it with a new group.
	 */
	private com.badlogic.gdx.a.a.a.a.c scoreGroup;
	/**
	 * Package-visible so PauseListener and ResumeListener can stop and restart onUpdate.
	 */
	boolean paused;
	private com.badlogic.gdx.graphics.g2d.j bulletHoles;
	private com.badlogic.gdx.graphics.g2d.j baseBoard;
	/**
	 * addWave picks an entry with random.nextInt(3); special cards draw their icon index
	 * separately.
	 */
	private MonsterType[] types = new MonsterType[3];
	private com.badlogic.gdx.a.a.j playLayer;
	/**
	 * Passed to the end dialogs, which leave out the Skip and Next Level buttons in hard mode.
	 */
	private boolean hardMode;
	private boolean introShown;
	
	private com.badlogic.gdx.c.a shotSound, squeakySound;
	/**
	 * Keeps squeakySound from being restarted on every scrolling frame and tells updateWave when
	 * it has to stop it.
	 */
	private boolean squeakyPlaying;
	private BalloonAssets monsterFrames;
	private TextureAtlas atlas;

	/**
	 * Loads the atlas and both sounds, which release disposes. It then adds the stage actors in
	 * draw order and generates every wave up front.
	 */
	public DuckHuntScreen(HauntedCarnival game, boolean hard) {
		super(game);
		hardMode = hard;
		game.playMusic("data/music/march.mp3");
		atlas = new TextureAtlas(com.badlogic.gdx.Gdx.files.b("data/spritesheets/duckhunt.txt"));
		monsterFrames = new BalloonAssets(atlas);
		shotSound = com.badlogic.gdx.Gdx.audio.a(com.badlogic.gdx.Gdx.files.b("data/sounds/shot.mp3"));
		squeakySound = com.badlogic.gdx.Gdx.audio.a(com.badlogic.gdx.Gdx.files.b("data/sounds/squeaky.mp3"));
		com.badlogic.gdx.graphics.g2d.j region = atlas.a("duck_hunt");
		// bottom strip of the background, drawn again above the targets
		final TextureRegion bottom = new TextureRegion(region, 0, region.f() - 68,
				region.e(), 68);
		com.badlogic.gdx.a.a.b.f bg = new com.badlogic.gdx.a.a.b.f("bg", region);
		stage.a(bg);

		// Added between the background and the bottom strip, so every card, slash and score group
		// placed in it sits under the strip.
		playLayer = new com.badlogic.gdx.a.a.j();
		stage.a(playLayer);
		stage.a(new com.badlogic.gdx.a.a.b.f("", bottom));
		for (int i = 0; i < 10; i++)
			scoreDigits[i] = atlas.a("board", i);

		monsterIcons[0] = monsterFrames.getGreyFrames()[0];
		monsterIcons[1] = monsterFrames.getBlackFrames()[0];
		monsterIcons[2] = monsterFrames.getClownFrames()[0];

		types[0] = MonsterType.GHOST;
		types[1] = MonsterType.ADVANCED_GHOST;
		types[2] = MonsterType.CLOWN;

		region = atlas.a("boardx");

		for (int i = 0; i < 3; i++) {
			slashes[i] = new com.badlogic.gdx.a.a.b.f("slash", region);
			// j_2 steps by region.e() + 5 from 40; if e() were 30 the three values would be 40, 75
			// and 110.
			slashes[i].j_2 = (region.e() + 5) * i + 40;
			slashes[i].k = 68;
			// i_2 starts false on all three; onMonsterMissed sets it on the marker that matches
			// each miss.
			slashes[i].i_2 = false;
			playLayer.b(slashes[i]);
		}

		baseBoard = atlas.a("baseBoard");
		bulletHoles = atlas.a("bullet_holes");
		com.badlogic.gdx.a.a.b.b pauseButton = new com.badlogic.gdx.a.a.b.b("pause", Assets.pause, Assets.pauseSel);
		pauseButton.j_2 = 2;
		pauseButton.k = 2;
		pauseButton.c = new PauseListener(this, game);
		stage.a(pauseButton);

		// Must run after baseBoard, bulletHoles, monsterIcons and types are set, since addWave
		// builds every card from them.
		generateWaves();
	}

	/**
	 * Fills both queues in matched pairs from one Random seeded with the clock, so each screen
	 * gets a different sequence. The showTime argument runs 5, 3, 3.5, then 1.5. The speed
	 * argument drops from 500 to 200, and the last flag is true for the first 16 pairs and false
	 * after them.
	 */
	private void generateWaves() {
		Random random = new Random(System.currentTimeMillis());

		addWave(ghostWaves, random, 1, 5, 500, 5f, false, true);
		addWave(balloonWaves, random, 2, 5, 500, 5f, false, true);
		for (int i = 0; i < 4; i++) {
			int roll = random.nextInt(2);

			int ghostCount = roll + 1;
			// balloonCount is always the other value of 1 and 2, so a ghost wave and its balloon wave
			// never have the same card count.
			int balloonCount = ghostCount == 1 ? 2 : 1;

			// A fresh roll picks which of the two waves gets a special card: roll 0 the ghost
			// wave, roll 1 the balloon wave, never both.
			roll = random.nextInt(2);
			addWave(ghostWaves, random, ghostCount, 5, 500, 5f, roll == 0, true);
			addWave(balloonWaves, random, balloonCount, 5, 500, 5f, roll == 1, true);
		}

		addWave(ghostWaves, random, 1, 5, 500, 3f, false, true);
		addWave(balloonWaves, random, 1, 5, 500, 3f, false, true);
		for (int i = 0; i < 4; i++) {
			int roll = random.nextInt(2);

			int ghostCount = roll + 1;
			int balloonCount = ghostCount == 1 ? 2 : 1;

			roll = random.nextInt(2);
			addWave(ghostWaves, random, ghostCount, 5, 500, 3f, roll == 0, true);
			addWave(balloonWaves, random, balloonCount, 5, 500, 3f, roll == 1, true);
		}

		for (int i = 0; i < 4; i++) {
			int roll = random.nextInt(2);
			// Counts here are 2 or 3, again opposite; roll 1 gives 3 ghosts and 2 balloons.
			int ghostCount = roll + 2;
			int balloonCount = ghostCount == 2 ? 3 : 2;

			// From here on the startX argument is random, 0 to 4 for ghosts and 0 to 9 for balloons,
			// instead of a fixed 5.
			addWave(ghostWaves, random, ghostCount, random.nextInt(5), 500, 3.5f, true, true);
			addWave(balloonWaves, random, balloonCount, random.nextInt(10), 500, 3.5f, true, true);
		}

		// nextInt(3) adds a third outcome: roll 2 gives neither wave a special card.
		int roll = random.nextInt(3);
		addWave(ghostWaves, random, 1, 5, 500, 1.5f, roll == 0, true);
		addWave(balloonWaves, random, 1, 5, 500, 1.5f, roll == 1, true);

		roll = random.nextInt(3);
		addWave(ghostWaves, random, 1, 5, 500, 1.5f, roll == 0, true);
		addWave(balloonWaves, random, 1, 5, 500, 1.5f, roll == 1, true);

		// From here on, every remaining pair uses speed 200 and passes false as the last argument.
		addWave(ghostWaves, random, 1, 5, 200, 1.5f, false, false);
		addWave(balloonWaves, random, 1, 5, 200, 1.5f, false, false);

		for (int i = 0; i < 4; i++) {
			roll = random.nextInt(3);
			addWave(ghostWaves, random, 1, 5, 200, 1.5f, roll == 0, false);
			addWave(balloonWaves, random, 1, 5, 200, 1.5f, roll == 1, false);
		}

		for (int i = 0; i < 4; i++) {
			roll = random.nextInt(2);
			int ghostCount = roll + 1;
			// The same pairing written the other way round: 2 ghosts go with 1 balloon, and 1
			// ghost with 2.
			int balloonCount = ghostCount == 2 ? 1 : 2;

			addWave(ghostWaves, random, ghostCount, random.nextInt(5), 200, 1.5f, true, false);
			addWave(balloonWaves, random, balloonCount, random.nextInt(10), 200, 1.5f, true, false);
		}

		for (int i = 0; i < 4; i++) {
			roll = random.nextInt(2);

			int ghostCount = roll + 1;
			int balloonCount = ghostCount == 2 ? 1 : 2;

			roll = random.nextInt(3);

			addWave(ghostWaves, random, ghostCount, random.nextInt(5), 200, 1.5f, roll == 0, false);
			addWave(balloonWaves, random, balloonCount, random.nextInt(10), 200, 1.5f, roll == 1, false);
		}

		for (int i = 0; i < 4; i++) {
			roll = random.nextInt(2);

			int ghostCount = roll + 2;
			int balloonCount = ghostCount == 2 ? 3 : 2;

			roll = random.nextInt(2);

			addWave(ghostWaves, random, ghostCount, random.nextInt(5), 200, 1.5f, roll == 0, false);
			addWave(balloonWaves, random, balloonCount, random.nextInt(10), 200, 1.5f, roll == 1, false);
		}

		// The last four pairs hold three cards each, and every one of them carries a special card.
		for (int i = 0; i < 4; i++) {
			addWave(ghostWaves, random, 3, random.nextInt(5), 200, 1.5f, true, false);
			addWave(balloonWaves, random, 3, random.nextInt(10), 200, 1.5f, true, false);
		}
	}

	/**
	 * Builds one wave of count cards and appends it. With hasSpecial, exactly one index in
	 * 0..count-1 is special; for count 1, nextInt(1) is 0, so the lone card is special. count must
	 * be positive there, as nextInt(0) throws.
	 */
	@SuppressWarnings("boxing")
	private void addWave(List<CardLayout> waves, Random random, int count, int startX, int speed,
			float showTime, boolean hasSpecial, boolean randomStart) {
		int special = hasSpecial ? random.nextInt(count) : -1;

		List<Card> cards = new LinkedList<Card>();

		for (int i = 0; i < count; i++) {
			boolean isSpecial = i == special;
			MonsterType type = types[random.nextInt(3)];

			TextureRegion front = type.getFrames()[random.nextInt(type.getFrames().length)];

			int offset = 0;
			int baseT;
			// Special cards get a monster icon, baseT 20 and offset -20. Other cards get baseT 5,
			// with offset -20 only for clowns; updateWave adds the offset to the wave's end X.
			if (isSpecial) {
				front = monsterIcons[random.nextInt(3)];
				baseT = 20;
				offset = -20;
			} else {
				if (type == MonsterType.CLOWN) {
					offset = -20;
				}
				baseT = 5;
			}
			cards.add(new Card(isSpecial, baseBoard, front, bulletHoles, this, baseT, offset));
		}

		waves.add(new CardLayout(startX, speed, showTime, randomStart, cards));
	}

	@Override
	protected void onUpdate(float delta) {
		// Pushed once, on the first update, with paused set, so nothing moves until ResumeListener
		// clears it.
		if (!introShown) {
			paused = true;
			introShown = true;
			pushDialog(new ConfirmDialog(this, "Ghosts have taken over Duck Hunt!",
					"Shoot ghost by touching them.\nBut don't shoot the Balloons!", "Continue", new ResumeListener(
							this)));
		}

		if (!paused) {
			elapsed += delta;
			playLayer.d(delta);
			if (!finished) {
				// Both slots must be empty, so a ghost wave and a balloon wave always start
				// together, with card.k set to 120 and 300 respectively.
				if (currentGhostWave == null && currentBalloonWave == null && ghostDeadline > elapsed) {

					currentGhostWave = takeWave(ghostWaves, 120);
					currentBalloonWave = takeWave(balloonWaves, 300);

				}

				// A wave that ends leaves its slot null until the other wave ends too.
				if (updateWave(currentGhostWave, delta)) {
					currentGhostWave = null;
					ghostDeadline = Float.MAX_VALUE;
				}

				if (updateWave(currentBalloonWave, delta)) {
					currentBalloonWave = null;
					balloonDeadline = Float.MAX_VALUE;
				}

				if (currentGhostWave == null && currentBalloonWave == null) {
					if (ghostWaves.size() > 0) {
						ghostDeadline += ghostWaves.get(0).getStartDelay() + elapsed;
					}
					if (balloonWaves.size() > 0) {
						balloonDeadline += balloonWaves.get(0).getStartDelay() + elapsed;
					}
				}

			}
		}
	}

	/**
	 * Removes the next wave and adds its cards to playLayer with p 0.1 and k set to y. On an empty
	 * queue it returns null, marks the game finished and pushes TimesUpMenu; the !finished check
	 * keeps the second empty queue from pushing another dialog.
	 */
	private CardLayout takeWave(List<CardLayout> waves, int y) {
		CardLayout currentWave = null;
		if (waves.isEmpty()) {
			if (!finished) {
				pushDialog(new TimesUpMenu(this, hardMode));
			}
			finished = true;
		} else {
			currentWave = waves.remove(0);
			for (Card card : currentWave.getCards()) {
				card.p = 0.1f;
				card.k = y;
				playLayer.b(card);
			}
		}
		return currentWave;
	}

	/**
	 * Advances one wave for this frame and returns true once every card's j_2 is below 20, after
	 * which the caller drops the wave. A null wave returns false.
	 */
	private boolean updateWave(CardLayout wave, float delta) {
		if (wave != null) {

			for (Card card : wave.getCards()) {
				// Recomputed from the wave on every frame rather than accumulated, so the wave's
				// scroll drives every card.
				card.j_2 = wave.getEndX() + card.getOffset();

				// i_2 is only switched on here, the first time j_2 lands strictly between 100 and
				// 940.
				if (!card.i_2 && card.j_2 < 940 && card.j_2 > 100) {
					card.i_2 = true;
				}

				// getShownTime() is null until the card first reaches the trigger point. It then
				// records elapsed, so this block runs once per card.
				if (card.getShownTime() == null
						&& ((wave.isRandomStart() && wave.getEndX() <= wave.getSpacing()) || (!wave
								.isRandomStart() && card.j_2 <= wave.getSpacing()))) {
					card.a(u.a(1f, 1f, 0.25f));

					card.getTarget().i_2 = true;
					card.setHighlighted(true);
					card.setShownTime(elapsed);
				}

				// Once the show time has passed, this runs on every later frame, not just once.
				if (card.getShownTime() != null && card.getShownTime() + wave.getShowDuration() < elapsed) {
					card.a(u.a(0.1f, 1f, 0.25f));

				}
				// With shownTime 10 and a show duration of 3, highlighting ends once elapsed
				// passes 13.25. The card counts as a miss if it is neither toggleable nor pressed.
				if (card.isHighlighted() && card.getShownTime() + wave.getShowDuration() + 0.25f < elapsed) {
					card.setHighlighted(false);
					if (!card.isToggleable() && !card.isPressed()) {
						onMonsterMissed(card.j_2, card.k, card, false);
					}
				}

			}

			boolean waveIdle = true;

			for (Card card : wave.getCards()) {
				if (card.isHighlighted()) {
					waveIdle = false;
					break;
				}
			}

			// Waves built with randomStart stop scrolling, and stop the squeaky sound, while any
			// card is highlighted; other waves scroll on every frame.
			if (waveIdle || !wave.isRandomStart()) {
				if (!squeakyPlaying) {
					game.playEffect(squeakySound, 5);
					squeakyPlaying = true;
				}
				wave.scroll(wave.getScrollSpeed() * delta);
			} else if (squeakyPlaying) {
				squeakySound.a();
				squeakyPlaying = false;
			}

			// Each card gets b(true) as soon as its j_2 drops below 20; the wave is done only when
			// every card has.
			boolean allDead = true;
			for (Card card : wave.getCards()) {
				if (card.j_2 < 20) {
					card.b(true);
				} else {
					allDead = false;
				}
			}
			if (allDead) {
				for (Card card : wave.getCards()) {
					card.b(true);
				}
				if (squeakyPlaying) {
					squeakySound.a();
					squeakyPlaying = false;
				}
				return true;
			}

		}
		return false;
	}

	/**
	 * The counter moves only while misses is at most 2, so it caps at 3 and slashes[misses - 1]
	 * stays within 0..2. The third call sets finished and lost, pushes LevelFailedMenu and still
	 * shows marker 2. A fourth call changes nothing beyond the special-card holes.
	 */
	@SuppressWarnings("boxing")
	public void onMonsterMissed(float x, float y, Card card, boolean special) {
		if (special) {
			card.getHoles().i_2 = true;
		}
		if (misses <= 2) {
			misses++;
			if (misses > 2) {
				finished = true;
				lost = true;
				pushDialog(new LevelFailedMenu(this, hardMode));
			}
			final com.badlogic.gdx.a.a.b.f slash = new com.badlogic.gdx.a.a.b.f("", Assets.slash);
			slash.j_2 = x;
			slash.k = y;
			slash.a(v.a(q.b(0.25f), 0.5f));
			playLayer.b(slash);
			slashes[misses - 1].i_2 = true;
			slashes[misses - 1].k = 0;
			slashes[misses - 1].a(s.a(slashes[misses - 1].j_2, 68, 0.15f));
			game.playEffect(Assets.slashSound, 10);
		}
	}

	@Override
	protected void draw() {
		stage.a();
	}

	/**
	 * Raises score and rebuilds the display. The previous group gets one last action sequence, and
	 * a new group at (780, -73) receives one digit image per character of the score; 12 adds
	 * digits 1 then 2.
	 */
	public void onMonsterShot(Card actor) {
		actor.getHoles().i_2 = true;
		game.playEffect(shotSound, 10);
		score++;

		if (scoreGroup != null)
			scoreGroup
					.a(h.a(s.a(780, -73, 0.15f),
							d.d()));

		scoreGroup = new com.badlogic.gdx.a.a.a.a.c(200, 200);
		scoreGroup.j_2 = 780;
		scoreGroup.k = -73;
		playLayer.b(scoreGroup);

		scoreGroup.a(v.a(s.a(780, -5, 0.15f), 0.15f));
		String scoreString = Integer.toString(score);

		for (int i = 0; i < scoreString.length(); i++) {
			char digit = scoreString.charAt(i);
			com.badlogic.gdx.a.a.b.f digitImage = digit == '0' ? new com.badlogic.gdx.a.a.b.f("", scoreDigits[0])
					: digit == '1' ? new com.badlogic.gdx.a.a.b.f("", scoreDigits[1])
					: digit == '2' ? new com.badlogic.gdx.a.a.b.f("", scoreDigits[2])
					: digit == '3' ? new com.badlogic.gdx.a.a.b.f("", scoreDigits[3])
					: digit == '4' ? new com.badlogic.gdx.a.a.b.f("", scoreDigits[4])
					: digit == '5' ? new com.badlogic.gdx.a.a.b.f("", scoreDigits[5])
					: digit == '6' ? new com.badlogic.gdx.a.a.b.f("", scoreDigits[6])
					: digit == '7' ? new com.badlogic.gdx.a.a.b.f("", scoreDigits[7])
					: digit == '8' ? new com.badlogic.gdx.a.a.b.f("", scoreDigits[8])
					: digit == '9' ? new com.badlogic.gdx.a.a.b.f("", scoreDigits[9]) : null;
			scoreGroup.a(digitImage);
		}

	}

	/**
	 * Disposes what the constructor loaded; the atlas textures back the digits, boards, markers
	 * and backgrounds, so the screen must not draw after this.
	 */
	@Override
	public void release() {
		super.release();
		atlas.dispose();
		shotSound.dispose();
		squeakySound.dispose();
	}

	/**
	 * Read by TimesUpMenu for the score and high-score lines.
	 */
	public int getScore() {
		return score;
	}

	/**
	 * Read by TimesUpMenu, which turns it into a star count.
	 */
	public int getMisses() {
		return misses;
	}

}
