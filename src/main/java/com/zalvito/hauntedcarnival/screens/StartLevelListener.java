package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.world.levels.EndlessScene;
import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

import java.util.Collections;

final class StartLevelListener implements h {
	private EndlessModeScreen screen;
	private GameScreen gameScreen;
	private EndlessScene level;
	StartLevelListener(EndlessModeScreen screen, GameScreen gameScreen, EndlessScene level) {
		this.screen = screen;
		this.gameScreen = gameScreen;
		this.level = level;
	}
	@Override
	public final void a(b event) {
		
		// Difficulty goes to the world and the level before resume and restartLevel, so the
		// restart runs with the chosen setting.
		gameScreen.popDialog();
		gameScreen.getWorld().setDifficulty(gameScreen.getPlayer().getDifficulty());
		level.setDifficulty(gameScreen.getPlayer().getDifficulty());
		gameScreen.getWorld().resume();
		gameScreen.restartLevel();
		// The event name is the level's segment key for the current difficulty, so each difficulty
		// is logged under its own name.
		gameScreen.getGame().getHost().logEvent("levelStarted",
				Collections.singletonMap("name", 
						level.getSegmentKey(gameScreen.getPlayer().getDifficulty())));
		
	}
}
