/*
 * Sets up the speed-wave stage of pack "3", level "5". createWaves appends 97 waves in ten
 * blank-line sections without touching the world's time or count limits, and setupActors centres
 * one intro label. Leaving the stage goes through enterNextScreen, which, depending on
 * isFinished(), either pushes a two-button seventh-slot dialog or passes straight to the inherited
 * flow. The two package-private methods at the end let the dialog's listeners reach the inherited
 * enterNextScreen without going back through this override, so the dialog is not pushed a second
 * time.
 */
package com.zalvito.hauntedcarnival.world.levels;

import static com.zalvito.hauntedcarnival.world.monsters.MonsterType.ADVANCED_GHOST;
import static com.zalvito.hauntedcarnival.world.monsters.MonsterType.BARKER;
import static com.zalvito.hauntedcarnival.world.monsters.MonsterType.BEAR;
import static com.zalvito.hauntedcarnival.world.monsters.MonsterType.GHOST;
import static com.zalvito.hauntedcarnival.world.monsters.MonsterType.UNICYCLE;

import com.zalvito.hauntedcarnival.screens.ChoiceDialog;
import com.zalvito.hauntedcarnival.screens.GameScreen;
import com.zalvito.hauntedcarnival.Assets;
import com.badlogic.gdx.a.a.a.a.c;
import com.badlogic.gdx.a.a.a.ac;
import com.badlogic.gdx.a.a.b.g;

public class SpeedWaveStage extends ParkStage {

	@Override
	public final void createWaves() {
		// The opening section has the largest float arguments in the list, up to 30.0. Later
		// sections mostly use 1.0 to 3.0, with a few 0.0 entries.
		addWave(MonsterSpawn.create(this, 5.0f, GHOST));
		addWave(MonsterSpawn.create(this, 30.0f, GHOST));
		addWave(MonsterSpawn.create(this, 25.0f, GHOST));
		addWave(MonsterSpawn.create(this, 20.0f, ADVANCED_GHOST));
		// doubleFrom takes 2 or 3 throughout these lists.
		addWave(MonsterSpawn.create(this, 15.0f, GHOST)
				.doubleFrom(3));
		addWave(MonsterSpawn.create(this, 12.0f, BEAR));
		addWave(MonsterSpawn.create(this, 8.0f, GHOST));
		addWave(MonsterSpawn.create(this, 25.0f, ADVANCED_GHOST).doubleFrom(2));

		addWave(MonsterSpawn.create(this, 8.0f, BARKER));
		addWave(MonsterSpawn.create(this, 4.0f, BEAR));
		addWave(MonsterSpawn.create(this, 6.0f, GHOST));
		addWave(MonsterSpawn.create(this, 3.0f, ADVANCED_GHOST)
				.doubleFrom(3));
		// This is the first of four loop() entries; the other three are BARKER entries. Each one
		// uses the create overload without a float argument.
		addWave(MonsterSpawn.create(this, ADVANCED_GHOST).loop());

		addWave(MonsterSpawn.create(this, 1.0f, UNICYCLE));
		addWave(MonsterSpawn.create(this, 1.0f, ADVANCED_GHOST));
		addWave(MonsterSpawn.create(this, 1.0f, GHOST).doubleFrom(2));
		addWave(MonsterSpawn.create(this, 6.0f, BEAR));
		addWave(MonsterSpawn.create(this, 1.0f, BARKER));

		addWave(MonsterSpawn.create(this, 1.0f, ADVANCED_GHOST));
		addWave(MonsterSpawn.create(this, 1.0f, ADVANCED_GHOST)
				.doubleFrom(3));
		addWave(MonsterSpawn.create(this, 15.0f, GHOST));
		addWave(MonsterSpawn.create(this, 3.0f, ADVANCED_GHOST));
		addWave(MonsterSpawn.create(this, 4.0f, ADVANCED_GHOST)
				.doubleFrom(2));

		addWave(MonsterSpawn.create(this, 3.0f, UNICYCLE));
		addWave(MonsterSpawn.create(this, 10.0f, ADVANCED_GHOST)
				.doubleFrom(3));
		addWave(MonsterSpawn.create(this, 2.0f, GHOST));
		addWave(MonsterSpawn.create(this, 2.0f, BARKER));
		addWave(MonsterSpawn.create(this, 10.0f, ADVANCED_GHOST)
				.doubleFrom(3));

		addWave(MonsterSpawn.create(this, 2.0f, BEAR));
		addWave(MonsterSpawn.create(this, 2.0f, BARKER));
		// Barker loop markers also close the later sections.
		addWave(MonsterSpawn.create(this, BARKER).loop());

		// From here the sections run 15, 7, 22 and 22 entries long. The last section ends on a
		// plain BARKER wave with no loop() entry after it.
		addWave(MonsterSpawn.create(this, 1.0f, ADVANCED_GHOST));
		addWave(MonsterSpawn.create(this, 1.0f, GHOST).doubleFrom(2));
		addWave(MonsterSpawn.create(this, 1.0f, ADVANCED_GHOST));
		addWave(MonsterSpawn.create(this, 1.0f, UNICYCLE));
		addWave(MonsterSpawn.create(this, 9.0f, GHOST));
		// This is the first 0.0 float argument in the list. It and each of the four later 0.0
		// entries also carry doubleFrom.
		addWave(MonsterSpawn.create(this, 0.0f, BARKER).doubleFrom(3));
		addWave(MonsterSpawn.create(this, 1.0f, BEAR));
		addWave(MonsterSpawn.create(this, 1.0f, ADVANCED_GHOST));
		addWave(MonsterSpawn.create(this, 1.0f, ADVANCED_GHOST));
		addWave(MonsterSpawn.create(this, 10.0f, BARKER));
		addWave(MonsterSpawn.create(this, 0.0f, GHOST).doubleFrom(2));
		addWave(MonsterSpawn.create(this, 1.0f, UNICYCLE));
		addWave(MonsterSpawn.create(this, 1.0f, ADVANCED_GHOST)
				.doubleFrom(3));
		addWave(MonsterSpawn.create(this, 1.0f, ADVANCED_GHOST));
		addWave(MonsterSpawn.create(this, 15.0f, ADVANCED_GHOST));

		addWave(MonsterSpawn.create(this, 3.0f, BEAR));
		addWave(MonsterSpawn.create(this, 2.0f, GHOST).doubleFrom(2));
		addWave(MonsterSpawn.create(this, 2.0f, UNICYCLE));
		addWave(MonsterSpawn.create(this, 10.0f, ADVANCED_GHOST)
				.doubleFrom(3));
		addWave(MonsterSpawn.create(this, 2.0f, GHOST));
		addWave(MonsterSpawn.create(this, 2.0f, BARKER));
		addWave(MonsterSpawn.create(this, BARKER).loop());

		addWave(MonsterSpawn.create(this, 1.0f, BEAR));
		addWave(MonsterSpawn.create(this, 1.0f, GHOST).doubleFrom(2));
		addWave(MonsterSpawn.create(this, 1.0f, ADVANCED_GHOST));
		addWave(MonsterSpawn.create(this, 2.0f, BARKER));
		addWave(MonsterSpawn.create(this, 3.0f, BARKER));
		addWave(MonsterSpawn.create(this, 1.0f, UNICYCLE));
		addWave(MonsterSpawn.create(this, 8.0f, GHOST));
		addWave(MonsterSpawn.create(this, 0.0f, BARKER).doubleFrom(3));
		addWave(MonsterSpawn.create(this, 1.0f, ADVANCED_GHOST));
		addWave(MonsterSpawn.create(this, 1.0f, ADVANCED_GHOST));
		addWave(MonsterSpawn.create(this, 1.0f, UNICYCLE));
		addWave(MonsterSpawn.create(this, 3.0f, BARKER));
		addWave(MonsterSpawn.create(this, 3.0f, BARKER));
		addWave(MonsterSpawn.create(this, 1.0f, BEAR));
		addWave(MonsterSpawn.create(this, 14.0f, BARKER));
		addWave(MonsterSpawn.create(this, 3.0f, GHOST).doubleFrom(2));
		addWave(MonsterSpawn.create(this, 5.0f, UNICYCLE));
		addWave(MonsterSpawn.create(this, 2.0f, BARKER));
		addWave(MonsterSpawn.create(this, 3.0f, ADVANCED_GHOST)
				.doubleFrom(3));
		addWave(MonsterSpawn.create(this, 4.0f, ADVANCED_GHOST));
		addWave(MonsterSpawn.create(this, 5.0f, BARKER));
		addWave(MonsterSpawn.create(this, BARKER).loop());

		addWave(MonsterSpawn.create(this, 1.0f, BEAR));
		addWave(MonsterSpawn.create(this, 1.0f, UNICYCLE).doubleFrom(2));
		addWave(MonsterSpawn.create(this, 1.0f, ADVANCED_GHOST));
		addWave(MonsterSpawn.create(this, 2.0f, BARKER));
		addWave(MonsterSpawn.create(this, 3.0f, BARKER)
				.doubleFrom(3));
		addWave(MonsterSpawn.create(this, 1.0f, UNICYCLE));
		addWave(MonsterSpawn.create(this, 8.0f, ADVANCED_GHOST));
		addWave(MonsterSpawn.create(this, 0.0f, BARKER).doubleFrom(3));
		addWave(MonsterSpawn.create(this, 1.0f, ADVANCED_GHOST));
		addWave(MonsterSpawn.create(this, 1.0f, BEAR));
		addWave(MonsterSpawn.create(this, 1.0f, UNICYCLE));
		addWave(MonsterSpawn.create(this, 3.0f, BARKER).doubleFrom(2));
		addWave(MonsterSpawn.create(this, 3.0f, UNICYCLE));
		addWave(MonsterSpawn.create(this, 1.0f, ADVANCED_GHOST));
		addWave(MonsterSpawn.create(this, 8.0f, BEAR));
		addWave(MonsterSpawn.create(this, 0.0f, BARKER).doubleFrom(3));
		addWave(MonsterSpawn.create(this, 1.0f, BEAR));
		addWave(MonsterSpawn.create(this, 1.0f, ADVANCED_GHOST));
		addWave(MonsterSpawn.create(this, 1.0f, BEAR));
		addWave(MonsterSpawn.create(this, 3.0f, UNICYCLE).doubleFrom(2));
		addWave(MonsterSpawn.create(this, 3.0f, BEAR));
		addWave(MonsterSpawn.create(this, 1.0f, BARKER));
	}
	
	@Override
	protected final void setupActors(g group, c content) {
		// This label comes from skin.label rather than the styledLabel call that BumperCarsStage
		// uses.
		ac label = Assets.skin.label("label", "Prepare yourself for Speed Wave.");
		group.b(label);
		// This uses the same centring formula as BumperCarsStage's hint: half of group.l_2 minus
		// half of label.c(). Only j_2 depends on the width; k is fixed at 290.
		label.j_2 = group.l_2 / 2.0f - label.c() / 2.0f;
		label.k = 290.0f;
	}
	
	@Override
	protected final void enterNextScreen(GameScreen screen) {
		// The dialog is shown only while isFinished() is false; when it is true, the inherited
		// flow runs immediately and no dialog appears.
		if (!isFinished()) {
			// Show the seventh slot is available dialog.
			screen.pushDialog(new ChoiceDialog(screen,
					"Seventh Slot Available",
					"You can now get a seventh item slot in the Ghost Shop!",
					"Ghost Shop",
					"Continue",
					new ShowNextListener(this, screen),
					new AdvanceListener(this, screen)));
		} else {
			super.enterNextScreen(screen);
		}
	}

	// The seventh-slot dialog's Continue: closes the dialog, then the inherited screen flow runs.
	void onDialogClosed(GameScreen screen) {
		// The dialog is popped before the inherited flow runs, so anything that flow pushes or
		// switches to starts with the dialog already removed.
		screen.popDialog();
		// This calls super rather than enterNextScreen on purpose: the override would see the same
		// isFinished() result and could push the seventh-slot dialog again.
		super.enterNextScreen(screen);
	}

	// Lets the ghost shop's ResetTask continue with the inherited screen flow.
	void continueToNextScreen(GameScreen screen) {
		// This is the same super call as in onDialogClosed but without popDialog, so any dialog
		// still open is left for the caller to close.
		super.enterNextScreen(screen);
	}
	
	@Override
	public final String getPackName() {
		// Pack "3" matches ParkStage. The stage has no music or speed-scale override, so it plays
		// ParkStage's carousel track.
		return "3";
	}

	
	@Override
	public final String getLevelId() {
		return "5";
	}
}
