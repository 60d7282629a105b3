/*
 * Lays out the end-of-level dialog once, from the constructor: a heading, three difficulty stars,
 * any level-specific actors, a Next Level button, and a bottom row whose Ghost Shop and Park Map
 * buttons depend on the player's isShop and isMap flags. Later buttons take their positions from
 * earlier ones, so the order of the steps matters.
 */
package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.assets.DialogAssets;
import com.zalvito.hauntedcarnival.c.LabelledActor;
import com.zalvito.hauntedcarnival.screens.BaseDialog;
import com.zalvito.hauntedcarnival.screens.BaseScreen;
import com.zalvito.hauntedcarnival.screens.GameScreen;

final class LevelCompleteDialog extends BaseDialog {
	final Level level;
	final GameScreen screen;

	LevelCompleteDialog(Level level, BaseScreen parent, GameScreen screen) {
		super(parent, true);
		this.level = level;
		this.screen = screen;
		// Built here rather than in BaseDialog's build(), which runs before these fields are set.
		buildDialog();
	}

	private void buildDialog() {
		com.badlogic.gdx.a.a.a.a.c container = new com.badlogic.gdx.a.a.a.a.c();
		dialogGroup.b(container);

		container.a(
				Assets.skin.styledLabel(
						"l1", "LEVEL COMPLETE!", "default30"));

		//add stars
		int stars = level.getWorld().getDifficulty();
		DialogAssets assets = level.getWorld().getGame().getDialogAssets();
		// Each star compares the difficulty with 0, 1 and 2 in turn: difficulty 2 gives starOn,
		// starOn, starOff; 0 or below gives three starOff; 3 or more gives three starOn.
		com.badlogic.gdx.a.a.b.f star1 = new com.badlogic.gdx.a.a.b.f("s1", stars > 0 ? assets.starOn : assets.starOff);
		com.badlogic.gdx.a.a.b.f star2 = new com.badlogic.gdx.a.a.b.f("s1", stars > 1 ? assets.starOn : assets.starOff);
		com.badlogic.gdx.a.a.b.f star3 = new com.badlogic.gdx.a.a.b.f("s1", stars > 2 ? assets.starOn : assets.starOff);

		container.a(star1).d(20).e(6);
		container.a(star2).e(6);
		container.a(star3).e(6);

		container.j_2 = 400;
		container.k = 420;


		// Level subclasses add their own actors only while the level is not finished; a finished
		// level gets just the heading, stars and buttons.
		if (!level.isFinished()) {
			level.setupActors(dialogGroup, content);
		}

		LabelledActor nextLevelButton = new LabelledActor(
				"okButton", assets.button, assets.buttonPressed, Assets.font35, "Next Level");
		dialogGroup.b(nextLevelButton);
		// ContinueListener is handed this dialog, whose final level and screen fields the
		// constructor has already set before buildDialog runs.
		nextLevelButton.c = new ContinueListener(this);

		nextLevelButton.j_2 = dialogGroup.l_2/2 - nextLevelButton.c()/2;
		nextLevelButton.k = nextLevelButton.d() + 64;



		//remaining buttons
		boolean showMap = level.world.getPlayer().isMap();
		boolean showShop = level.world.getPlayer().isShop();

		// offset stays 0 unless the shop is shown without the map; then half of buttonTiny's e()
		// is added to the j_2 of both Replay and Main Menu, so the two move together.
		float offset = 0.0f;
		if (showShop && !showMap) {
			offset = assets.buttonTiny.e()/2;
		}

		LabelledActor replayButton = new LabelledActor(
				"redoButton", assets.buttonTiny, assets.buttonPressedTiny, Assets.font30, "Replay");
		dialogGroup.b(replayButton);
		replayButton.c = new RestartListener(this);
		replayButton.k = 50;
		replayButton.j_2 = dialogGroup.l_2/2 - replayButton.l_2 - 4;
		replayButton.j_2 += offset;

		LabelledActor mainMenuButton = new LabelledActor(
				"mmButton", assets.buttonTiny, assets.buttonTiny, Assets.font30, "Main Menu");
		dialogGroup.b(mainMenuButton);
		mainMenuButton.c = new ResumeListener(this);
		mainMenuButton.k = replayButton.k;
		mainMenuButton.j_2 = dialogGroup.l_2/2 + 4;
		mainMenuButton.j_2 += offset;

		if (showShop) {
			LabelledActor storeButton = new LabelledActor(
					"storeButton", assets.buttonTiny, assets.buttonTiny, Assets.font30, "Ghost Shop");
			dialogGroup.b(storeButton);
			// Computed from replayButton.j_2 after the offset was added, so the store button
			// follows the shifted Replay button.
			storeButton.j_2 = replayButton.j_2 - storeButton.c() - 10;
			storeButton.k = replayButton.k;
			storeButton.c = new ShowMenuListener(this);

			// The extra action built from the 1.1 and 1.0 u.a calls is attached only while the
			// level's ghostShopPending flag is true.
			if (level.ghostShopPending) {
				storeButton.a(com.badlogic.gdx.a.a.c.c.a(com.badlogic.gdx.a.a.c.h.a(
						com.badlogic.gdx.a.a.c.u.a(1.1f, 1.1f, 0.5f), com.badlogic.gdx.a.a.c.u.a(1.0f, 1.0f, 0.5f))));
			}
		}

		if (showMap) {
			LabelledActor mapButton = new LabelledActor(
					"mapButton", assets.buttonTiny, assets.buttonTiny, Assets.font30, "Park Map");
			dialogGroup.b(mapButton);
			// Computed from Main Menu's already shifted j_2 plus its c() and a gap of 10.
			mapButton.j_2 = mainMenuButton.j_2 + mainMenuButton.c() + 10;
			mapButton.k = mainMenuButton.k;
			mapButton.c = new ShowPauseListener(this);
		}

	}
}
