package com.zalvito.hauntedcarnival.duckhunt;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

final class PushDialogListener implements h {
	
	private LevelFailedMenu owner;
	private boolean	restart;
	
	PushDialogListener(final LevelFailedMenu owner, final boolean restart) {
		this.owner = owner;
		this.restart = restart;
	}
	
	@Override
	public void a(final b event) {
		// Always starts a new DuckHuntScreen; the restart flag passed at construction goes
		// straight to its constructor.
		owner.game.getGame().setScreen(new DuckHuntScreen(owner.game.getGame(), restart));
	}

}
