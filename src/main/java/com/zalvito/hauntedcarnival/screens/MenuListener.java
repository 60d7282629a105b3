package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

/**
 * Click handler on the level-failed screen that goes to the main menu.
 */
final class MenuListener implements h {
	private LevelFailedScreen owner;
	MenuListener(LevelFailedScreen owner) {
		this.owner = owner;
	}
	@Override
	public final void a(b event) {

		owner.parent.getGame().showStartScreen();
		
	}
}
