package com.zalvito.hauntedcarnival.duckhunt;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

final class PushDialogListener implements h {
	
	private LevelFailedMenu owner;
	private boolean	hardMode;
	
	PushDialogListener(final LevelFailedMenu owner, final boolean hardMode) {
		this.owner = owner;
		this.hardMode = hardMode;
	}
	
	@Override
	public void a(final b event) {
		// Always starts a new DuckHuntScreen; the hard-mode flag passed at construction goes
		// straight to its constructor.
		owner.parent.getGame().setScreen(new DuckHuntScreen(owner.parent.getGame(), hardMode));
	}

}
