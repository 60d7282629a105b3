/*
 * Builds the end-of-round dialog for BalloonCrossScreen. It awards ManyBalloonAcheivement past
 * round 14, maps the round reached to zero to three stars, raises the player's stored high score
 * and stars, and saves settings. It then lays out the score labels and the buttons. hardMode drops
 * the Next Level button.
 */
package com.zalvito.hauntedcarnival.balloon;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.zalvito.hauntedcarnival.assets.DialogAssets;
import com.zalvito.hauntedcarnival.c.LabelledActor;
import com.zalvito.hauntedcarnival.screens.AchievementCompleteDialog;
import com.zalvito.hauntedcarnival.screens.BaseDialog;
import com.zalvito.hauntedcarnival.settings.Player;
import com.zalvito.hauntedcarnival.world.achievments.ManyBalloonAcheivement;
import com.badlogic.gdx.a.a.a.a.c;
import com.badlogic.gdx.a.a.b.f;

public final class GameOverDialog extends BaseDialog {

	public GameOverDialog(final BalloonCrossScreen screen, final boolean hardMode) {
		super(screen, false);
		
		final HauntedCarnival carnival = screen.getGame();
		final Player player = screen.getSettings().getCurrentPlayer();
		
		// if we've completed a round 15 and we don't already have an achievement then award it now
		if (screen.getRound() > 14 && !player.getAchievements().contains(ManyBalloonAcheivement.class.getSimpleName())) {
			player.getAchievements().add(ManyBalloonAcheivement.class.getSimpleName());
			final AchievementCompleteDialog dialog = new AchievementCompleteDialog(screen, new ManyBalloonAcheivement(), 
				new DismissListener(this, screen));
			// Pushed on a later frame, so it shows over this dialog (pushed once the constructor returns).
			screen.runWhenReady(new Runnable() {
				public void run() {
					screen.pushDialog(dialog);
				}
			});
		}
		
		final int stars;
		
		// rounds 10 and up give 3 stars, 7 to 9 give 2, 1 to 6 give 1, and 0 gives none; round 8
		// lights star1 and star2.
		if (screen.getRound() > 9) {
			stars = 3;
		}
		else if (screen.getRound() > 6) {
			stars = 2;
		}
		else if (screen.getRound() > 0) {
			stars = 1;
		}
		else {
			stars = 0;
		}
		
		content.e().a((hardMode) ? 1 : 2);
		
		content.a(Assets.skin.styledLabel("title", "Times up!", "default25"));
		
		final c starGroup = new c();
		final f star1 = new f("", (stars > 0) ? theme.starOn : theme.starOff);
		final f star2 = new f("", (stars > 1) ? theme.starOn : theme.starOff);
		final f star3 = new f("", (stars > 2) ? theme.starOn : theme.starOff);
		
		starGroup.a(star1);
		starGroup.a(star2);
		starGroup.a(star3);
		
		content.a(starGroup);
		
		content.e().c(15).a((hardMode) ? 2 : 3);
		
		// strict comparison, so matching the old high score shows no message; the stored value is
		// raised before the High Score label reads it.
		if (player.getFroggerHighScore() < screen.getRound()) {
			content.a(Assets.skin.styledLabel("title", "Congratulations! New High Score!", "default"));
			content.e().c(5).a((hardMode) ? 2 : 3);
			player.setFroggerHighScore(screen.getRound());
		}
		
		// stars only go up, so a weaker run keeps the player's best.
		if (stars > player.getFroggerStars()) {
			player.setFroggerStars(stars);
		}
		
		// saved after both updates so the new high score and stars persist together.
		screen.getSettings().save();
		
		content.a(Assets.skin.styledLabel("title", "Your Score: " + screen.getRound(), "default"));
		content.e().c(5).a((hardMode) ?  2 : 3);
		
		content.a(Assets.skin.styledLabel("title", "High Score: " + player.getFroggerHighScore(), "default15"));
		content.e().c(15);
		
		final DialogAssets assets = HauntedCarnival.getInstance().getDialogAssets();
		
		// only the normal mode offers a next level
		if (!hardMode) {
			final LabelledActor nextLevel = new LabelledActor("nextLevel", assets.buttonSmall, assets.buttonPressedSmall, 
				Assets.font35, "Next Level");
			
			dialogGroup.b(nextLevel);
			
			nextLevel.c = new MenuExitListener(this, screen, carnival);
			content.a(nextLevel);
		}
		
		// add replay button
		final LabelledActor replay = new LabelledActor("redoButton", assets.buttonTiny, assets.buttonPressedTiny, 
			Assets.font30, "Replay");
		
		dialogGroup.b(replay);
		// Replay's listener gets hardMode along with the dialog and screen.
		replay.c = new RestartListener(this, screen, hardMode);
		content.a(replay);
		
		// add main menu button
		final LabelledActor mainMenu = new LabelledActor("mainMenu", assets.buttonTiny, assets.buttonPressedTiny,
			Assets.font30, "Main Menu");
		
		dialogGroup.b(mainMenu);
		mainMenu.c = new ContinueListener(this, screen);
		content.a(mainMenu);
	}
	
	
}
