/*
 * Replaces the current screen with a new GameScreen built from the owner's parent game and its
 * settings, passing 18.
 */
package com.zalvito.hauntedcarnival.duckhunt;

import com.zalvito.hauntedcarnival.screens.GameScreen;
import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

final class PushScreenListener implements h {
	
	private LevelFailedMenu owner;
	
	PushScreenListener(final LevelFailedMenu owner) {
		this.owner = owner;
	}
	
	@Override
	public void a(b event) {
		owner.parent.getGame().setScreen(new GameScreen(owner.parent.getGame(), owner.parent.getGame().getSettings(), 18));
	}

}
