/*
 * Builds the dialog pushed when DuckHuntScreen runs out of waves. Before any layout, it stores 3
 * minus the misses as the player's stars and the score as the high score. Each is saved only when
 * it beats the stored value, so replays never lower either one. The content then shows a title,
 * three stars, an optional new-high-score line, the score and the high score. Next Level (regular
 * mode only), Replay and Main Menu buttons follow.
 */
package com.zalvito.hauntedcarnival.duckhunt;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.zalvito.hauntedcarnival.assets.DialogAssets;
import com.zalvito.hauntedcarnival.screens.BaseDialog;
import com.zalvito.hauntedcarnival.settings.Player;
import com.zalvito.hauntedcarnival.c.LabelledActor;
import com.badlogic.gdx.a.a.a.ac;

/**
 * 
 * Dialog that notifies user has finished the minigame
 * 
 */
public final class TimesUpMenu extends BaseDialog {

	
	public TimesUpMenu(DuckHuntScreen duckHuntScreen, boolean isHard) {
		super(duckHuntScreen, false);

		HauntedCarnival carnival = duckHuntScreen.getGame();
		Player player = duckHuntScreen.getSettings().getCurrentPlayer();
		// With 0, 1 or 2 misses this gives 3, 2 or 1 stars.
		int newStars = 3 - duckHuntScreen.getMisses();
		if (player.getDuckHuntStars() < newStars) {
			player.setDuckHuntStars(newStars);
			duckHuntScreen.getSettings().save();
		}

		content.e().a(isHard ? 1 : 2);
		ac label = Assets.skin.styledLabel("title", "Times up!", "default25");
		content.a(label);

		com.badlogic.gdx.a.a.a.a.c starGroup = new com.badlogic.gdx.a.a.a.a.c();
		// Star n is lit when newStars exceeds n - 1; with 2 stars the first two are on and the
		// third is off.
		com.badlogic.gdx.a.a.b.f star1 = new com.badlogic.gdx.a.a.b.f("",
				newStars > 0 ? theme.starOn : theme.starOff);
		com.badlogic.gdx.a.a.b.f star2 = new com.badlogic.gdx.a.a.b.f("",
				newStars > 1 ? theme.starOn : theme.starOff);
		com.badlogic.gdx.a.a.b.f star3 = new com.badlogic.gdx.a.a.b.f("",
				newStars > 2 ? theme.starOn : theme.starOff);
		starGroup.a(star1);
		starGroup.a(star2);
		starGroup.a(star3);
		content.a(starGroup);
		content.e().c(15).a(isHard ? 2 : 3);

		// Updated before the High Score label is built, so that label already shows the new value.
		if (player.getDuckHuntHighScore() < duckHuntScreen.getScore()) {
			content.a(Assets.skin.styledLabel("title", "Congratulations! New High Score!", "default"));
			content.e().c(5).a(isHard ? 2 : 3);
			player.setDuckHuntHighScore(duckHuntScreen.getScore());
			duckHuntScreen.getSettings().save();
		}

		content.a(Assets.skin.styledLabel("title", "Your Score: " + duckHuntScreen.getScore(),
				"default"));
		content.e().c(5).a(isHard ? 2 : 3);
		content.a(Assets.skin.styledLabel("title", "High Score: " + player.getDuckHuntHighScore(),
				"default15"));
		content.e().c(15);

		DialogAssets assets = HauntedCarnival.getInstance().getDialogAssets();

		// Hard mode gets no Next Level button, so only Replay and Main Menu appear.
		if (!isHard) {
			LabelledActor button = new LabelledActor("nextLevel", assets.buttonSmall,
					assets.buttonPressedSmall, Assets.font35, "Next Level");
			dialogGroup.b(button);
			button.c = new NextLevelListener(this, duckHuntScreen, carnival);
			content.a(button);

		}

		LabelledActor button = new LabelledActor("redoButton", assets.buttonTiny,
				assets.buttonPressedTiny, Assets.font30, "Replay");
		dialogGroup.b(button);
		button.c = new ReplayListener(this, duckHuntScreen, isHard);
		content.a(button);

		button = new LabelledActor("mainMenu", assets.buttonTiny, assets.buttonPressedTiny,
				Assets.font30, "Main Menu");
		dialogGroup.b(button);
		button.c = new MainMenuListener(this, duckHuntScreen);
		content.a(button);
	}

}
