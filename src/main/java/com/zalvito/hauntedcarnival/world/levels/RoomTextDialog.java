package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.screens.BaseScreen;
import com.zalvito.hauntedcarnival.screens.GameScreen;
import com.zalvito.hauntedcarnival.screens.TipScreen;
import com.zalvito.hauntedcarnival.world.monsters.MonsterType;

/**
 * Room tip screen with a barker image. Closing it resumes the world and moves the room to its
 * next screen.
 */
final class RoomTextDialog extends TipScreen {
	private GhostGlueStage room;
	private GameScreen screen;

	RoomTextDialog(GhostGlueStage room, String text, BaseScreen game, GameScreen screen) {
		super(text, game);
		this.room = room;
		this.screen = screen;
	}

	@Override
	protected void addTipText(String text) {
		com.badlogic.gdx.a.a.b.f arrow = new com.badlogic.gdx.a.a.b.f("ar", MonsterType.BARKER.getFrame());
		content.a(arrow).f(20);

		super.addTipText(text);
	}

	@Override
	protected void goBack() {
		// TipScreen.onBack has just resumed the world; the start dialog that follows is shown over a
		// paused world, as on every other level, and its Play resumes it.
		screen.getWorld().pause();
		room.continueToNextScreen(screen);
	}
}
