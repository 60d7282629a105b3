package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.screens.BaseScreen;
import com.zalvito.hauntedcarnival.screens.GameScreen;
import com.zalvito.hauntedcarnival.screens.TipScreen;
import com.zalvito.hauntedcarnival.world.monsters.MonsterType;

/**
 * Tip screen with a barker image. Closing it resumes the world and moves the level to its
 * next screen.
 */
final class RoomTextDialog extends TipScreen {
	private GhostGlueStage level;
	private GameScreen screen;

	RoomTextDialog(GhostGlueStage level, String text, BaseScreen parent, GameScreen screen) {
		super(text, parent);
		this.level = level;
		this.screen = screen;
	}

	@Override
	protected void addTipText(String text) {
		com.badlogic.gdx.a.a.b.f barker = new com.badlogic.gdx.a.a.b.f("ar", MonsterType.BARKER.getFrame());
		content.a(barker).f(20);

		super.addTipText(text);
	}

	@Override
	protected void goBack() {
		// TipScreen.onBack has just resumed the world; the start dialog that follows is shown over a
		// paused world, as on every other level, and its Play resumes it.
		screen.getWorld().pause();
		level.continueToNextScreen(screen);
	}
}
