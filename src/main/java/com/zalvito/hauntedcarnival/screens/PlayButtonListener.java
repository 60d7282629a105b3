/*
 * Play button on the level picker. It hides the picker's banner, closes the picker and applies the
 * player's difficulty to the world. It then shows the level data's banner, unpauses, restarts the
 * level and logs a levelStarted event named by the level's segment key for that difficulty.
 */
package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.zalvito.hauntedcarnival.world.levels.Level;
import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

import java.util.Collections;

final class PlayButtonListener implements h {
	private Level level;
	private GameScreen gameScreen;
	private PickerState picker;

	PlayButtonListener(PickerState picker, GameScreen gameScreen, Level level) {
		this.picker = picker;
		this.gameScreen = gameScreen;
		this.level = level;
	}

	@Override
	public final void a(b actionEvent) {
			HauntedCarnival.getInstance().getHost().hideAdBanner();
			
			this.gameScreen.popDialog();
			// The difficulty is copied into the world before restartLevel, so the restarted level
			// uses it.
			this.gameScreen.getWorld().setDifficulty(this.gameScreen.getPlayer().getDifficulty());
			
			this.gameScreen.getWorld().getLevelData().showAdBanner();
			
			this.gameScreen.getWorld().setPaused(false);
			this.gameScreen.restartLevel();
			// The logged name comes from getSegmentKey with the player's current difficulty, so
			// each difficulty of a level logs its own name.
			this.gameScreen.getGame().getHost().logEvent("levelStarted", Collections
					.singletonMap("name", this.level.getSegmentKey(this.gameScreen.getPlayer().getDifficulty())));

	}
}
