package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.screens.BaseScreen;
import com.zalvito.hauntedcarnival.screens.GameScreen;
import com.zalvito.hauntedcarnival.screens.TipScreen;
import com.zalvito.hauntedcarnival.world.monsters.MonsterType;

/**
 * Room tip screen with a barker image. Closing it clears the room text and moves the room to its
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
		// Room text is reset before entering the next screen, so the next screen starts with it
		// cleared.
		screen.getWorld().resetRoomText();
		room.enterNextScreen(screen);
	}
}
