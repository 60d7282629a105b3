/*
 * Pops the dialog from the owner's screen, then has the owner's carnival show the start screen.
 */
package com.zalvito.hauntedcarnival.duckhunt;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

final class RestartListener implements h {
	
	private PauseListener owner;
	
	RestartListener(final PauseListener owner) {
		this.owner = owner;
	}
	
	@Override
	public void a(b event) {
		owner.screen.popDialog();
		owner.carnival.showStartScreen();
	}

}
