package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.zalvito.hauntedcarnival.world.levels.Level;
import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

import java.util.Collections;

/**
 * Play button: closes the picker, sets up the world, restarts the level and logs the start.
 */
final class PlayButtonListener implements h {
	private Level level;
	private GameScreen game;
	private PickerState picker;

	PlayButtonListener(PickerState pickerState, GameScreen game, Level level) {
		this.picker = pickerState;
		this.game = game;
		this.level = level;
	}

	@Override
	public final void a(b actionEvent) {
			// Matches onMenuOpened in the picker constructor.
			HauntedCarnival.getInstance().getHost().hideAdBanner();
			
			this.game.popDialog();
			// The chosen difficulty is copied into the world before the level is restarted so the
			// new run uses it.
			this.game.getWorld().setDifficulty(this.game.getPlayer().getDifficulty());
			
			this.game.getWorld().getLevelData().showAdBanner();
			
			this.game.getWorld().setPaused(false);
			this.game.restartLevel();
			// The logged name comes from the level's segment key for the chosen difficulty.
			this.game.getGame().getHost().logEvent("levelStarted", Collections
					.singletonMap("name", this.level.getSegmentKey(this.game.getPlayer().getDifficulty())));

	}
}
