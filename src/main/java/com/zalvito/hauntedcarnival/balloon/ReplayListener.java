/*
 * Pops the dialog from the owner's screen, then has the owner's game show the start screen.
 */
package com.zalvito.hauntedcarnival.balloon;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

final class ReplayListener implements h {
	
	private PauseButtonListener owner;
	
	ReplayListener(final PauseButtonListener owner) {
		this.owner = owner;
	}
	
	@Override
	public void a(b event) {
		owner.screen.popDialog();
		owner.game.showStartScreen();
	}

}
