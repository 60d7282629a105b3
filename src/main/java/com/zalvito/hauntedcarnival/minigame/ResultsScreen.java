/*
 * Builds the end-of-round dialog for the whack-a-mole screen. It grants the all-ghosts achievement
 * on a perfect round and rates the round from zero to three stars. It then stores better stars or
 * a higher score on the current player and saves the settings, and lays out the title, stars,
 * score lines and buttons with a listener attached to each button.
 */
package com.zalvito.hauntedcarnival.minigame;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.zalvito.hauntedcarnival.assets.DialogAssets;
import com.zalvito.hauntedcarnival.screens.AchievementCompleteDialog;
import com.zalvito.hauntedcarnival.screens.BaseDialog;
import com.zalvito.hauntedcarnival.settings.Player;
import com.zalvito.hauntedcarnival.c.LabelledActor;
import com.zalvito.hauntedcarnival.world.achievments.AllMoleAchievement;
import com.badlogic.gdx.a.a.a.a.c;
import com.badlogic.gdx.a.a.b.f;

public final class ResultsScreen extends BaseDialog {
	public ResultsScreen(final WhackAMoleScreen gameScreen, final boolean hardMode) {
		super(gameScreen, false);
		
		final HauntedCarnival game = gameScreen.getGame();
		Player player = gameScreen.getSettings().getCurrentPlayer();
		// A round is perfect when the score equals the ghost count. Checking the achievement list
		// by simple class name keeps the same entry from being added twice.
		if (gameScreen.getScore() == gameScreen.getGhostCount() && !player.getAchievements().contains(AllMoleAchievement.class.getSimpleName())) {
			player.getAchievements().add(AllMoleAchievement.class.getSimpleName());
			final AchievementCompleteDialog achievement = new AchievementCompleteDialog(gameScreen, new AllMoleAchievement(), new HideDialogListener(this, gameScreen));
			// Pushed on a later frame, so it shows over this dialog (pushed once the constructor returns).
			gameScreen.runWhenReady(new Runnable() {
				public void run() {
					gameScreen.pushDialog(achievement);
				}
			});
		}
		// Star rating from the share of ghosts hit
		final int stars;
		// The division is done in float, and the float is widened to double for the comparison.
		// For example, 8 of 10 gives 0.8f, which widens to slightly above .8, so it earns 3 stars.
		// 5 of 10 is exactly 0.5, so it falls through to 1 star because the score is above 0. A
		// ghost count of 0 gives NaN when the score is 0, which fails every test and yields 0
		// stars.
		float finalRank = (float)gameScreen.getScore() / gameScreen.getGhostCount();
		if (finalRank > .8)
			stars = 3;
		else if (finalRank > .5)
			stars = 2;
		else if (gameScreen.getScore() > 0)
			stars = 1;
		else
			stars = 0;
		// Stored stars only ever go up, but the save runs every time.
		if (player.getWamStars() < stars)
			player.setWamStars(stars);
		gameScreen.getSettings().save();
		
		content.e().a(hardMode ? 1 : 2);
		content.a(Assets.skin.styledLabel("title", "Times up!", "default25"));

		c starTable = new c();
		// Star n is lit when stars exceeds n minus 1, so 2 stars shows on, on, off.
		f starOne = new f("", stars > 0 ? theme.starOn : theme.starOff);
		f starTwo = new f("", stars > 1 ? theme.starOn : theme.starOff);
		f starThree = new f("", stars > 2 ? theme.starOn : theme.starOff);
		starTable.a(starOne);
		starTable.a(starTwo);
		starTable.a(starThree);
		content.a(starTable);

		content.e().c(15).a(hardMode ? 2 : 3);
		// The comparison runs before setWamHighScore, so only a strictly higher score shows this
		// line. The High Score label below then reads the updated value.
		if (player.getWamHighScore() < gameScreen.getScore()) {
			content.a(Assets.skin.styledLabel("title", "Congratulations! New High Score!", "default"));
			content.e().c(5).a(hardMode ? 2 : 3);
	
			player.setWamHighScore(gameScreen.getScore());
			// This second save runs only when the high score changed; the earlier save has already
			// stored the stars.
			gameScreen.getSettings().save();
		}
		content.a(Assets.skin.styledLabel("title", "Your Score: " + gameScreen.getScore(), "default"));
		content.e().c(5).a(hardMode ? 2 : 3);
		content.a(Assets.skin.styledLabel("title", "High Score: " + player.getWamHighScore(), "default15"));
		content.e().c(15);
		
		DialogAssets assets = HauntedCarnival.getInstance().getDialogAssets();
		// Hard mode has no next level, which is why its column spans are one narrower.
		if (!hardMode) {
			final LabelledActor nextLevel = new LabelledActor("nextLevel", assets.buttonSmall, assets.buttonPressedSmall, Assets.font35, "Next Level");
			dialogGroup.b(nextLevel);
			nextLevel.c = new ExitToMenuListener(this, gameScreen, game);
			content.a(nextLevel);
		}
		// Replay and Main Menu are built in both modes; only Next Level depends on hardMode.
		final LabelledActor redoLevel = new LabelledActor("redoButton", assets.buttonTiny, assets.buttonPressedTiny, Assets.font30, "Replay");
		dialogGroup.b(redoLevel);
		redoLevel.c = new RestartLevelListener(this, gameScreen, hardMode);
		content.a(redoLevel);
		
		final LabelledActor mainMenu = new LabelledActor("mainMenu", assets.buttonTiny, assets.buttonPressedTiny, Assets.font30, "Main Menu");
		dialogGroup.b(mainMenu);
		mainMenu.c = new ShowMenuListener(this, gameScreen);
		content.a(mainMenu);
	}
}
