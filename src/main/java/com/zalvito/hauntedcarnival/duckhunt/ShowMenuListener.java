/*
 * Shows the start screen through the owner's parent game without popping any dialog first.
 */
package com.zalvito.hauntedcarnival.duckhunt;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

final class ShowMenuListener implements h {
	
	private LevelFailedMenu owner;
	
	ShowMenuListener(final LevelFailedMenu owner) {
		this.owner = owner;
	}
	
	@Override
	public void a(b event) {
		owner.parent.getGame().showStartScreen();
	}

}
