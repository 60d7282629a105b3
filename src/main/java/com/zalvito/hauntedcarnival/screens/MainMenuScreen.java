/*
 * Builds and runs the main menu. The constructor plays the intro music and makes sure a current
 * player exists with its unlock flags set from its level. It then adds a welcome label and a
 * series of LabelledActor buttons, chosen by whether the player is new and which features are
 * unlocked. After that it may push startup dialogs for a referral code result, a level pack offer
 * and a sound-effects lockup question, saving settings after each change. Each frame, onUpdate
 * advances the stage and counts down a timer that briefly adds eyeSprite, then schedules the next
 * blink; release frees the preloaded menu textures along with the base screen.
 */
package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.zalvito.hauntedcarnival.c.LabelledActor;
import com.zalvito.hauntedcarnival.assets.PreloadAssets;
import com.zalvito.hauntedcarnival.settings.Settings;
import com.zalvito.hauntedcarnival.world.levels.Level;
import com.badlogic.gdx.a.a.a.a.c;
import com.badlogic.gdx.a.a.b.a;
import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.f;

import java.util.Collections;
import java.util.Random;

/**
 * Main menu.
 */
public final class MainMenuScreen extends BaseScreen {
	/**
	 * Welcome.
	 */
	private a welcomeLabel;
	/**
	 * Eyelid.
	 */
	private f eyeSprite;
	/**
	 * Time until the next blink.
	 */
	private float blinkTimer;
	/**
	 * Position of the next blink.
	 */
	private int blinkVariant;
	/**
	 * Seeded from System.nanoTime so blink delays and spots differ between runs.
	 */
	private Random random = new Random(System.nanoTime());
	/**
	 * Preloaded menu textures.
	 */
	private PreloadAssets menuAssets = new PreloadAssets();
	/**
	 * Settings.
	 */
	Settings settings;
	/**
	 * Whether the code result has been shown.
	 */
	private static boolean codeApplied;

	/**
	 * @param hauntedCarnival hauntedCarnival
	 */
	public MainMenuScreen(HauntedCarnival hauntedCarnival) {
		// Delegates with showStartupDialogs false, so the upsell and lockup dialogs are not
		// offered; the referral code dialog and the first-load flag handling still run.
		this(hauntedCarnival, false);
	}

	/**
	 * @param hauntedCarnival hauntedCarnival
	 * @param showStartupDialogs whether the startup dialogs may be shown
	 */
	public MainMenuScreen(HauntedCarnival hauntedCarnival, boolean showStartupDialogs) {
		super(hauntedCarnival);
		hauntedCarnival.playMusic("data/music/intro.mp3");

		stage.a(new f("background", menuAssets.mainMenuBackground));
		f titleImage = new f("title", menuAssets.mainMenuTitle);
		titleImage.j_2 = 0;
		titleImage.k = 340;
		scheduleBlink();
		stage.a(titleImage);

		settings = hauntedCarnival.getSettings();
		// Blink
		eyeSprite = new f("eyeBlink", menuAssets.mainMenuCrop);

		// A fresh install has no players, so one is created from the host's player name and saved
		// before the current player is read below.
		if (settings.getPlayers().isEmpty()) {
			settings.addPlayer(hauntedCarnival.getHost().getPlayerName());
			settings.save();
		}
		// Falls back to the first player; getPlayers() is non-empty here because of the step
		// above.
		if (settings.getCurrentPlayer() == null) {
			settings.setCurrentPlayerID(settings.getPlayers().get(0).getId());
		}
		// Unlocks are derived from the level on each menu build: above 6 sets box, above 7 shop,
		// above 10 map; this code only ever sets these flags to true.
		if (settings.getCurrentPlayer().getLevel() > 6) {
			settings.getCurrentPlayer().setBox(true);
		}
		if (settings.getCurrentPlayer().getLevel() > 7) {
			settings.getCurrentPlayer().setShop(true);
		}
		if (settings.getCurrentPlayer().getLevel() > 10) {
			settings.getCurrentPlayer().setMap(true);
		}

		// Most menu items are added to cont rather than stage, so the s_2.e value and the action
		// given to cont at the end of the constructor apply to them as a group.
		final c cont = new c("stuff", 960, 640);
		stage.a(cont);

		welcomeLabel = new a("welcome", Assets.font40,
				("Welcome, " + settings.getCurrentPlayer().getName()));
		cont.b(welcomeLabel);
		welcomeLabel.j_2 = 960 - welcomeLabel.c() - 30;
		welcomeLabel.k = 600;

		a changeNameLabel = new a("change", Assets.font30, "Not " + settings.getCurrentPlayer()
				.getName() + "?");
		cont.b(changeNameLabel);
		changeNameLabel.j_2 = 960 - changeNameLabel.c() - 30;
		changeNameLabel.k = 560;

		b changeNameArea = new b("change");
		changeNameArea.j_2 = changeNameLabel.j_2;
		changeNameArea.k = changeNameLabel.k - 10;
		changeNameArea.l_2 = changeNameLabel.c();
		changeNameArea.m = changeNameLabel.d() + 60;
		cont.b(changeNameArea);
		changeNameArea.c = new ShowScreenListener(this);

		// Level 1 counts as a new player: only the start button is shown, plus shop and map if
		// their flags are already set, and achievements, level pack and credits are left out.
		final boolean newPlayer = settings.getCurrentPlayer().getLevel() == 1;

		String primaryLevelText;
		if (newPlayer) {
			primaryLevelText = "Start Adventure";
		} else {
			int levelId;
			// Continue from the current level
			levelId = settings.getCurrentPlayer().getLevel();
			// Clamps the level id into 1..34 before creating the Level, so a player at level 40 is
			// shown level 34's pack name and id.
			if (levelId > 34) {
				levelId = 34;
			} else if (levelId <= 0) {
				levelId = 1;
			}
			Level level = Level.createLevel(levelId, false);
			primaryLevelText = "Continue (" + level.getPackName() + "-" + level.getLevelId() + ")...";
		}
		LabelledActor primaryLevel = new LabelledActor("continueButton",
				game.getDialogAssets().button, game.getDialogAssets().buttonPressed, Assets.font35, primaryLevelText);
		cont.b(primaryLevel);
		primaryLevel.j_2 = 934 - primaryLevel.c();
		primaryLevel.k = 460;
		primaryLevel.c = new LevelRouteListener(this);

		// last tracks the most recently added button; each later button takes its k from last.k
		// minus last.d() minus 10, so the order of these blocks sets the order of the stack.
		LabelledActor last = primaryLevel;

		if (!newPlayer) {
			LabelledActor miniGamesButton = new LabelledActor("endlessButton", game.getDialogAssets().button,
					game.getDialogAssets().buttonPressed, Assets.font35, "Mini Games");
			cont.b(miniGamesButton);
			miniGamesButton.j_2 = 934 - miniGamesButton.c();
			miniGamesButton.k = primaryLevel.k - primaryLevel.d() - 10;
			miniGamesButton.c = new DelayedSwitchListener(this);
			f newBanner = new f("newBanner", Assets.newBanner);
			newBanner.j_2 = miniGamesButton.j_2 + 3;
			newBanner.k = miniGamesButton.k + miniGamesButton.m - newBanner.m - 5;
			cont.b(newBanner);
			last = miniGamesButton;
		}

		if (getGame().getSettings().getCurrentPlayer().isShop()) {
			LabelledActor shopL = new LabelledActor("storeButton", game.getDialogAssets().button,
					game.getDialogAssets().buttonPressed, Assets.font35, "Ghost Shop");
			cont.b(shopL);
			shopL.j_2 = 934 - shopL.c();
			shopL.k = last.k - last.d() - 10;
			shopL.c = new NewGameListener(this);
			last = shopL;
		} else if (!newPlayer) {
			LabelledActor shopL = new LabelledActor("storeButton", game.getDialogAssets().button,
					game.getDialogAssets().button, Assets.font35, "Ghost Shop (Locked)");
			cont.b(shopL);
			shopL.s_2.e = 0.5f;
			shopL.j_2 = 934 - shopL.c();
			shopL.k = last.k - last.d() - 10;
			last = shopL;
		}

		if (getGame().getSettings().getCurrentPlayer().isMap()) {
			LabelledActor mapL = new LabelledActor("mapButon", game.getDialogAssets().button,
					game.getDialogAssets().buttonPressed, Assets.font35, "Park Map");
			cont.b(mapL);
			mapL.j_2 = 934 - mapL.c();
			mapL.k = last.k - last.d() - 10;
			mapL.c = new ShowStartListener(this);
			last = mapL;
		} else if (!newPlayer) {
			LabelledActor mapL = new LabelledActor("mapButon", game.getDialogAssets().button,
					game.getDialogAssets().button, Assets.font35, "Park Map (Locked)");
			cont.b(mapL);
			mapL.s_2.e = 0.5f;
			mapL.j_2 = 934 - mapL.c();
			mapL.k = last.k - last.d() - 10;
			last = mapL;
		}

		// Achievements is placed under last, but Get Level Pack is placed under Achievements
		// itself and does not update last, since nothing follows it.
		if (!newPlayer) {
			LabelledActor achL = new LabelledActor("achButton", game.getDialogAssets().button,
					game.getDialogAssets().buttonPressed, Assets.font35, "Achievements");
			cont.b(achL);
			achL.j_2 = 934 - achL.c();
			achL.k = last.k - last.d() - 10;
			achL.c = new OpenStoreListener(this);

			LabelledActor upsell = new LabelledActor("upsellButton", game.getDialogAssets().button,
					game.getDialogAssets().buttonPressed, Assets.font35, "Get Level Pack");
			cont.b(upsell);
			upsell.j_2 = 934 - upsell.c();
			upsell.k = achL.k - achL.d() - 10;
			upsell.c = new OpenOptionsListener(this);
		}

		if (!newPlayer) {
			a creditsLabel = new a("creditsLabel", Assets.font30, "Credits...");
			cont.b(creditsLabel);
			creditsLabel.j_2 = 960 - creditsLabel.c() - 10;
			creditsLabel.k = 10;

			// Create credits area
			b creditsArea = new b("credits");
			creditsArea.j_2 = creditsLabel.j_2;
			creditsArea.k = creditsLabel.k - 10;
			creditsArea.l_2 = creditsLabel.c();
			creditsArea.m = creditsLabel.d() + 10;
			cont.b(creditsArea);
			creditsArea.c = new OpenSubmenuListener(this);
		}

		// These two areas go on stage rather than cont, with fixed j_2, k, l_2 and m, so they are
		// not affected by the s_2.e change made to cont below.
		b deathSoundArea = new b("nose");
		deathSoundArea.j_2 = 300;
		deathSoundArea.k = 220;
		deathSoundArea.l_2 = 120;
		deathSoundArea.m = 70;
		stage.a(deathSoundArea);
		deathSoundArea.c = new ToggleMusicListener(this);

		b howlSoundArea = new b("nose");
		howlSoundArea.j_2 = 20;
		howlSoundArea.k = 490;
		howlSoundArea.l_2 = 150;
		howlSoundArea.m = 150;
		stage.a(howlSoundArea);
		howlSoundArea.c = new ToggleSoundListener(this);

		// Runs after every child has been added to cont, so all of them start from s_2.e 0 under
		// the same action.
		cont.s_2.e = 0f;
		cont.a(com.badlogic.gdx.a.a.c.o.b(1f));

		// codeApplied is static, so the referral code result is shown once per process however
		// often the menu is rebuilt; a negative code is reported with its number, for example -2
		// gives "Unable to apply code (-2)".
		if (!codeApplied && hauntedCarnival.getHost().getReferralCode() != null) {
			codeApplied = true;
			if (hauntedCarnival.getHost().getReferralCode() >= 0) {
				pushDialog(new ConfirmDialog(this, "Code Applied", "", "OK", null));
			} else {
				pushDialog(new ConfirmDialog(this, "Code Failed", "Unable to apply code ("
						+ hauntedCarnival.getHost().getReferralCode() + ")", "OK", null));
			}
		}

		// Upsell appears only on a menu built with showStartupDialogs, never on the first load, and
		// only once, since the flag is saved.
		if (showStartupDialogs && settings.isPastFirstLoad()) {
			if (!settings.isShowedUpsell() && !hauntedCarnival.isLevelPackOneOwned()) {
				pushDialog(new ChoiceDialog(this, "Level Pack One Available!", "Half the carnival is"
						+ " ready for you to explore.", "Show Me!", "No Thanks",
						new ContinueListener(this), new HideScreenListener(this)));
				settings.setShowedUpsell(true);
				settings.save();
			}
		}

		// Asked after a recorded lockup, unless effects are already off or the question was asked
		// before; afterwards hadLockup is cleared and disableSoundAsked set, so the same lockup is
		// not asked about again.
		if (showStartupDialogs && settings.isHadLockup()) {
			if (!settings.isFxOff() && !settings.isDisableSoundAsked()) {
				String version = hauntedCarnival.getHost().getOsVersion();
				// True when the version is above 2.3.4
				boolean isNewerVersion = false;
				// Missing parts count as 0, so 15 is 15.0.0 and 4.4 is 4.4.0; a version named in
				// letters (a preview) counts as newer. For example 2.3.5 is newer, 2.3.4 is not.
				String[] verParts = (version + ".0.0").split("\\.");
				try {
					final int major = Integer.parseInt(verParts[0]);
					final int minor = Integer.parseInt(verParts[1]);
					final int rev = Integer.parseInt(verParts[2]);
					// For version "2.3" the parts are 2, 3 and 0, so rev 0 is not above 4 and the
					// older-version text is chosen.
					isNewerVersion = major > 2 || major == 2 && minor > 3 || major == 2 && minor == 3
							&& rev > 4;
				} catch (NumberFormatException e) {
					isNewerVersion = true;
				}
				String txt;
				if (isNewerVersion) {
					txt = "Some phones have a issue playing Sound Effects and get frozen." + "\n"
							+ "Would you like to disable Sound Effects?";
				} else {
					txt = "Android versions < 2.3.5 can lock up when playing sounds." + "\n"
							+ "Would you like to disable Sound Effects?";
				}
				hauntedCarnival.getHost().logEvent("lockupDialogShow", Collections
						.singletonMap("v", version));
				pushDialog(new ChoiceDialog(this, "Disable Sound Fx?", txt, "Yes", "No",
						new DisableFxListener(this, hauntedCarnival), new CancelDialogListener(this,
								hauntedCarnival)));
				settings.setDisableSoundAsked(true);
				settings.setHadLockup(false);
				settings.save();
			}
		}

		// Must stay after the upsell check, which reads isPastFirstLoad; setting it earlier would
		// let the offer appear on the first menu.
		if (!settings.isPastFirstLoad()) {
			settings.setPastFirstLoad(true);
			settings.save();
		}
	}

	/**
	 * Picks the delay and position of the next blink.
	 */
	private void scheduleBlink() {
		// nextFloat is in [0,1), so the delay is at least 3 and under 8 seconds; nextInt(4) gives
		// a variant from 0 to 3.
		blinkTimer = 3f + random.nextFloat() * 5f;
		blinkVariant = random.nextInt(4);
	}

	/**
	 * @param delta delta
	 */
	@Override
	protected final void onUpdate(float delta) {
		com.badlogic.gdx.Gdx.f.glClear(16384);
		stage.a(delta);

		// After the timer passes 0, the sprite is placed according to blinkVariant and added while
		// stage.a("eyeBlink") returns null; once the timer is below -0.3 it is removed and
		// scheduleBlink resets the timer, so each blink spans 0.3 seconds of accumulated delta.
		blinkTimer -= delta;
		if (blinkTimer < 0f) {
			if (stage.a("eyeBlink") == null) {
				if (blinkVariant == 0) {
					eyeSprite.j_2 = 312f;
					eyeSprite.k = 90f;
				} else if (blinkVariant == 1) {
					eyeSprite.j_2 = 114f;
					eyeSprite.k = 94f;
				} else if (blinkVariant == 2) {
					eyeSprite.j_2 = 274f;
					eyeSprite.k = 126f;
				} else if (blinkVariant == 3) {
					eyeSprite.j_2 = 412f;
					eyeSprite.k = 166f;
				} else if (blinkVariant == 4) {
					eyeSprite.j_2 = 768f;
					eyeSprite.k = 206f;
				}
				stage.a(eyeSprite);
			}
			if (blinkTimer < -0.3) {
				stage.b(eyeSprite);
				scheduleBlink();
			}
		}
	}

	@Override
	protected final void draw() {
		stage.a();
	}

	@Override
	public final void release() {
		super.release();
		// Releases the preloaded menu textures with the screen.
		if (menuAssets != null) {
			menuAssets.dispose();
		}
	}
}
