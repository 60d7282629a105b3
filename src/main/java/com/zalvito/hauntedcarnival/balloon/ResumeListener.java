/*
 * Pops the dialog from the owner's screen, then clears that screen's paused flag.
 */
package com.zalvito.hauntedcarnival.balloon;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

final class ResumeListener implements h {
	
	private PauseButtonListener owner;

	ResumeListener(final PauseButtonListener owner) {
		this.owner = owner;
	}
	
	@Override
	public void a(b event) {
		owner.screen.popDialog();
		owner.screen.paused = false;
	}
	
}
