/*
 * Runs a timed balloon-crossing minigame. The constructor loads two sprite atlases and a sound,
 * and builds six lanes, two tree groups, a pause button and a HUD of digit images and miss marks.
 * It then places the first balloon and gives each car an action. onUpdate advances a 100-second
 * clock, tests each idle balloon in lanes 0 to 4 against the other actors in its lane, and spawns
 * a balloon whenever the field is null. The public onBalloonMissed and advanceRound update the
 * miss marks and round counter. Three misses or the clock running out push a dialog and set
 * paused, the package-private flag the listeners also use.
 */
package com.zalvito.hauntedcarnival.balloon;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.zalvito.hauntedcarnival.screens.BaseScreen;
import com.zalvito.hauntedcarnival.screens.ConfirmDialog;
import com.zalvito.hauntedcarnival.world.monsters.MonsterType;
import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.f;
import com.badlogic.gdx.a.a.c.c;
import com.badlogic.gdx.a.a.c.h;
import com.badlogic.gdx.a.a.c.q;
import com.badlogic.gdx.a.a.c.s;
import com.badlogic.gdx.a.a.c.v;
import com.badlogic.gdx.a.a.d_2;
import com.badlogic.gdx.a.a.j;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.a_2;

import java.util.Random;

public final class BalloonCrossScreen extends BaseScreen {

	/**
	 * Seeded from the clock so the lane choices for new balloons differ between runs.
	 */
	private final Random random = new Random(System.currentTimeMillis());
	private TextureAtlas frogSheet, duckSheet;
	/**
	 * Static, so every constructor reassigns it and release disposes whichever sound was loaded
	 * last.
	 */
	private static com.badlogic.gdx.c.a successSound;
	private j[] lanes = new j[6];
	/**
	 * Package-private so CloseIntroListener and PauseButtonListener can set it; while true,
	 * onUpdate skips the clock, the collision checks, spawning and the stage update.
	 */
	boolean paused;
	private com.badlogic.gdx.a.a.a.a.c roundLabel = new com.badlogic.gdx.a.a.a.a.c();
	private com.badlogic.gdx.a.a.a.a.c timerLabel = new com.badlogic.gdx.a.a.a.a.c();
	private com.badlogic.gdx.graphics.g2d.TextureRegion[] digitFrames = new com.badlogic.gdx.graphics.g2d.TextureRegion[10];
	private f[] missMarks = new f[3];
	/**
	 * Seconds of play counted only while paused is false.
	 */
	private float elapsed;
	private boolean timeUp, quit;
	private boolean introShown;
	private boolean hardMode;
	private com.badlogic.gdx.graphics.g2d.TextureRegion[] popFrames;
	/**
	 * Current balloon; onBalloonMissed sets it to null so the next unpaused update spawns another.
	 */
	private Frogger balloon;
	/**
	 * Last text shown by updateTimerLabel, so the timer digits are rebuilt only when the
	 * whole-second value changes.
	 */
	private String timerText;
	private int round;
	private j hud;
	private int missCount;

	public BalloonCrossScreen(final HauntedCarnival game, boolean hardMode) {
		super(game);
		this.hardMode = hardMode;
		game.playMusic("data/music/march.mp3");
		frogSheet = new TextureAtlas(com.badlogic.gdx.Gdx.files.b("data/spritesheets/frogger.txt"));
		duckSheet = new TextureAtlas(com.badlogic.gdx.Gdx.files.b("data/spritesheets/duckhunt.txt"));
		successSound = com.badlogic.gdx.Gdx.audio.a(com.badlogic.gdx.Gdx.files.b("data/sounds/success.mp3"));

		final com.badlogic.gdx.graphics.g2d.j background = frogSheet.a("froggerBackground");
		f treesBottom = new f("", frogSheet.a("treesBottom"));
		f treesTop = new f("", frogSheet.a("treesTop"));

		// Load pop frames
		popFrames = new com.badlogic.gdx.graphics.g2d.TextureRegion[6];
		for (int i = 0; i < 6; i++) {
			// Frames come from indices 28 to 33 of the balloonPop entries.
			popFrames[i] = frogSheet.b("balloonPop", i + 28);
		}

		// Set up stage
		final j playfield = new j();
		playfield.b(new f("", background));
		j bottomTreesGroup = new BlockedGroup(this);

		lanes[5] = new j();

		j topTreesGroup = new j();
		lanes[0] = new j();
		lanes[1] = new j();
		lanes[2] = new j();
		lanes[3] = new j();
		lanes[4] = new j();
		// Keep this call order as is: lanes[5], the top trees, lanes 4 down to 1, the bottom
		// trees, then lanes[0].
		playfield.b(lanes[5]);
		playfield.b(topTreesGroup);
		playfield.b(lanes[4]);
		playfield.b(lanes[3]);
		playfield.b(lanes[2]);
		playfield.b(lanes[1]);
		playfield.b(bottomTreesGroup);
		playfield.b(lanes[0]);

		// Set up trees
		topTreesGroup.b(treesTop);
		treesTop.k = 530;
		treesTop.j_2 = 20;
		bottomTreesGroup.b(treesBottom);
		treesBottom.k = 70;
		treesBottom.j_2 = 170;

		// Set up buttons
		b pauseButton = new b("pause", Assets.pause, Assets.pauseSel);
		pauseButton.j_2 = 2;
		// Placed 2 in from 640 after subtracting Assets.pause.f(); if f() returns 48, k becomes
		// 590.
		pauseButton.k = 640 - Assets.pause.f() - 2;
		pauseButton.c = new PauseButtonListener(this, game);

		// Set up group for buttons
		j buttonGroup = new j();
		buttonGroup.b(pauseButton);

		// Set up HUD
		hud = new HudGroup(this);

		// Set up digits
		for (int i = 0; i < 10; i++) {
			digitFrames[i] = duckSheet.a("board", i);
		}

		// Miss marks
		final com.badlogic.gdx.graphics.g2d.j boardSlash = duckSheet.a("boardx");
		for (int i = 0; i < 3; i++) {
			missMarks[i] = new f("slash", boardSlash);
			// Spaced by boardSlash.e() plus 5; if e() returns 40, the three marks get 10, 55 and
			// 100.
			missMarks[i].j_2 = 10 + (boardSlash.e() + 5) * i;
			missMarks[i].k = 10;
			// Cleared here and set again one at a time in onBalloonMissed.
			missMarks[i].i_2 = false;
			hud.b(missMarks[i]);
		}

		// Set up round label
		hud.b(roundLabel);
		// Starts at -1 because updateRoundLabel increments before drawing, so the first label
		// shows 0.
		round = -1;
		updateRoundLabel();

		// Set up timer label
		hud.b(timerLabel);
		updateTimerLabel();

		// Set up actual stage
		stage.a(playfield);
		stage.a(buttonGroup);
		stage.a(hud);

		// Spawn the first balloon
		spawnBalloon(random.nextInt(10));

		// Cars driving back and forth in their lanes
		NonTouchableButton car = new NonTouchableButton(MonsterType.CAR.getFrames()[0]);
		// Cars starting at -300 get p = -.9 and those starting at 1010 get p = .9.
		car.p = -.9f;
		car.q_2 = .9f;
		car.j_2 = -300;
		car.k = 115;
		car.a(c.a(h.a(s.a(1010f, 115f, 20f), s.a(-300f, 115f, 0f))));
		lanes[1].b(car);

		car = new NonTouchableButton(MonsterType.CAR.getFrames()[0]);
		car.p = -.9f;
		car.q_2 = .9f;
		car.j_2 = -300;
		car.k = 115;
		// Same sequence as the first lane-1 car, wrapped in v.a with 10 as its second argument.
		car.a(v.a(c.a(h.a(s.a(1010f, 115f, 20f), s.a(-300f, 115f, 0f))), 10f));
		lanes[1].b(car);

		car = new NonTouchableButton(MonsterType.CAR.getFrames()[1]);
		car.p = .9f;
		car.q_2 = .9f;
		car.j_2 = 1010;
		car.k = 215;
		// The three lane-2 cars share this sequence and differ only in the v.a argument: 0, 2.3
		// and 8.
		car.a(v.a(c.a(h.a(s.a(-300f, 215f, 12f), s.a(1010f, 215f, 0f))), 0f));
		lanes[2].b(car);

		car = new NonTouchableButton(MonsterType.CAR.getFrames()[1]);
		car.p = .9f;
		car.q_2 = .9f;
		car.j_2 = 1010;
		car.k = 215;
		car.a(v.a(c.a(h.a(s.a(-300f, 215f, 12f), s.a(1010f, 215f, 0f))), 2.3f));
		lanes[2].b(car);

		car = new NonTouchableButton(MonsterType.CAR.getFrames()[1]);
		car.p = .9f;
		car.q_2 = .9f;
		car.j_2 = 1010;
		car.k = 215;
		car.a(v.a(c.a(h.a(s.a(-300f, 215f, 12f), s.a(1010f, 215f, 0f))), 8f));
		lanes[2].b(car);

		car = new NonTouchableButton(MonsterType.CAR.getFrames()[2]);
		car.p = -.9f;
		car.q_2 = .9f;
		car.j_2 = -300;
		car.k = 315;
		car.a(c.a(h.a(s.a(985f, 315f, 3f), s.a(-250f, 315f, 0f), s.a(985f, 315f, 3f), s.a(-250f, 315f, 0f),
				v.a(s.a(1010f, 315f, 3f), 1f), s.a(-250f, 315f, 0f))));
		lanes[3].b(car);

		car = new NonTouchableButton(MonsterType.CAR.getFrames()[0]);
		car.p = .9f;
		car.q_2 = .9f;
		car.j_2 = 1010;
		car.k = 415;
		car.a(v.a(c.a(h.a(s.a(-300f, 415f, 20f), s.a(1010f, 415f, 0f))), 0f));
		lanes[4].b(car);

		car = new NonTouchableButton(MonsterType.CAR.getFrames()[0]);
		car.p = .9f;
		car.q_2 = .9f;
		car.j_2 = 1010;
		car.k = 415;
		// Lane 4 follows the lane-2 pattern, with 20 in place of 12 and v.a arguments of 0, 3.5
		// and 7.
		car.a(v.a(c.a(h.a(s.a(-300f, 415f, 20f), s.a(1010f, 415f, 0f))), 3.5f));
		lanes[4].b(car);

		car = new NonTouchableButton(MonsterType.CAR.getFrames()[0]);
		car.p = .9f;
		car.q_2 = .9f;
		car.j_2 = 1010;
		car.k = 415;
		car.a(v.a(c.a(h.a(s.a(-300f, 415f, 20f), s.a(1010f, 415f, 0f))), 7f));
		lanes[4].b(car);
	}

	private Frogger spawnBalloon(int lane) {
		balloon = new Frogger(lane, this, popFrames);
		return balloon;
	}

	@Override
	protected final void onUpdate(float delta) {
		// The intro dialog is pushed on the first update, and the game stays paused until
		// CloseIntroListener clears the flag.
		if (!introShown) {
			paused = true;
			introShown = true;
			pushDialog(new ConfirmDialog(this, "Welcome to Balloon Cross!",
					"Push the balloons safely to the other side.\nSave as many as you can in 100 seconds.", "Continue",
					new CloseIntroListener(this)));
		}

		if (!paused) {
			// Update time
			elapsed += delta;
			// Called every unpaused frame, but the digits are rebuilt only when the whole-second
			// text changes.
			updateTimerLabel();
			// By the time this fires the label already reads 0, since (int)(100 - 99.2) is 0;
			// setting paused keeps the dialog from being pushed again.
			if (elapsed > 99) {
				timeUp = true;
				paused = true;
				pushDialog(new GameOverDialog(this, hardMode));
			}

			// Check for collisions
			for (int i = 0; i < 5; i++) {
				j lane = lanes[i];
				// The label lets a hit end this lane's scan at once, so at most one balloon per
				// lane is started per frame.
				laneLoop: for (d_2 actor : lane.i()) {
					if (actor instanceof Frogger) {
						Frogger balloonFrog = (Frogger) actor;
						// Started or moving balloons are skipped, so only idle balloons are
						// tested.
						if (balloonFrog.isStarted()) {
							continue;
						}
						final a_2 balloonBox = new a_2(balloonFrog.j_2 + 35, 0, balloonFrog.l_2, 10);
						if (balloonFrog.isMoving()) {
							continue;
						}
						for (d_2 other : lane.i()) {
							if (other instanceof Frogger) {
								continue;
							}
							// The cast requires every non-Frogger actor in lanes 0 to 4 to be an
							// f.
							f otherImage = (f) other;
							final a_2 laneBox = new a_2(otherImage.j_2, 0, otherImage.l_2 - 10, 10);
							// Passes only when both the a to a+c spans and the b to b+d spans of
							// the two boxes overlap; the comparisons are strict, so boxes that
							// only touch at an edge do not count.
							if (balloonBox.a < laneBox.a + laneBox.c && balloonBox.a + balloonBox.c > laneBox.a
									&& balloonBox.b < laneBox.b + laneBox.d && balloonBox.b + balloonBox.d > laneBox.b) {
								// Collision with a car in the same lane
								HauntedCarnival.getInstance().playEffect(Assets.balloonSound, 10);
								// Once started, the balloon is skipped by the isStarted check on
								// later frames.
								balloonFrog.start();
								break laneLoop;
							}
						}
					}
				}
			}

			// Spawn a balloon if none
			if (balloon == null) {
				// Fills the gap left by onBalloonMissed; advanceRound spawns its replacement
				// directly instead.
				spawnBalloon(random.nextInt(10));
			}

			// Update stage
			stage.a(delta);
			if (timeUp) {
			}
		}
	}

	public final float getElapsed() {
		return elapsed;
	}

	@Override
	protected final void draw() {
		stage.a();
	}

	@Override
	public final void release() {
		super.release();
		frogSheet.dispose();
		duckSheet.dispose();
		successSound.dispose();
	}

	public final void onBalloonMissed(Frogger frog) {
		final float frogX = frog.j_2;
		final float frogY = frog.k;

		// Miss balloon until a maximum of 3 are missed
		if (missCount <= 2) {
			missCount++;
			// The third miss ends the level: paused halts onUpdate's work, and LevelFailedDialog
			// offers a retry, the menu or a skip.
			if (missCount > 2) {
				timeUp = true;
				quit = true;
				paused = true;
				pushDialog(new LevelFailedDialog(this, hardMode));
			}

			// Add X to screen where balloon is missed
			f x = new f("", Assets.slash);
			x.j_2 = frogX;
			x.k = frogY;
			x.a(v.a(q.b(.25f), .5f));
			hud.b(x);

			// Show the next miss mark
			missMarks[missCount - 1].i_2 = true;
		}

		// Set balloon to null so a new one is spawned
		balloon = null;
	}

	public final j[] getLanes() {
		return lanes;
	}

	public final void advanceRound() {
		// Increase round, play bell, and update round label
		HauntedCarnival.getInstance().playEffect(Assets.bellSound, 10);
		updateRoundLabel();

		// Replace the current balloon with a new one
		balloon = null;
		spawnBalloon(random.nextInt(10));
	}

	private void updateRoundLabel() {
		// Every call advances the counter; after the constructor and two advanceRound calls the
		// label reads 2.
		round++;
		// Always true at this point, because the field initializer creates a label, so even the
		// first call swaps out an existing one.
		if (roundLabel != null) {
			hud.c(roundLabel);
		}
		roundLabel = new com.badlogic.gdx.a.a.a.a.c(200, 200);
		roundLabel.j_2 = 810;
		roundLabel.k = 520;
		hud.b(roundLabel);
		String roundText = Integer.toString(round);
		for (int charIndex = 0; charIndex < roundText.length(); charIndex++) {
			roundLabel.a(digitImage(roundText.charAt(charIndex)));
		}
	}

	private void updateTimerLabel() {
		// The cast truncates toward zero: with elapsed at 37.4 the difference is 62.6 and the
		// label shows 62.
		int number = (int) (100 - elapsed);
		String numeric = Integer.toString(number);

		if (!numeric.equals(timerText)) {
			timerText = numeric;

			if (timerLabel != null) {
				hud.c(timerLabel);
			}

			timerLabel = new com.badlogic.gdx.a.a.a.a.c(200, 200);
			timerLabel.j_2 = 360;
			timerLabel.k = 520;
			hud.b(timerLabel);

			for (int charIndex = 0; charIndex < numeric.length(); charIndex++) {
				timerLabel.a(digitImage(numeric.charAt(charIndex)));
			}
		}

	}

	/**
	 * Maps '0' to '9' to a new f over the matching digit frame; any other character, such as a
	 * minus sign, yields null.
	 */
	private d_2 digitImage(char c) {
		return c == '0' ? new f("", digitFrames[0]) : c == '1' ? new f("", digitFrames[1]) : c == '2' ? new f("",
				digitFrames[2]) : c == '3' ? new f("", digitFrames[3]) : c == '4' ? new f("", digitFrames[4]) : c == '5'
				? new f("", digitFrames[5]) : c == '6' ? new f("", digitFrames[6]) : c == '7' ? new f("",
						digitFrames[7]) : c == '8' ? new f("", digitFrames[8]) : c == '9' ? new f("", digitFrames[9])
				: null;
	}

	public final int getRound() {
		return round;
	}

}
