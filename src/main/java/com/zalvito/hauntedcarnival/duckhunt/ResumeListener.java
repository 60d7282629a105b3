package com.zalvito.hauntedcarnival.duckhunt;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

final class ResumeListener implements h {
	private DuckHuntScreen game2;

	ResumeListener(DuckHuntScreen game) {
		game2 = game;
	}

	@Override
	public void a(b actor) {
		game2.popScreen();
		game2.paused = false;
	}
}
