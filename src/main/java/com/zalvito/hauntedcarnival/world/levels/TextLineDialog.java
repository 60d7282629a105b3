/*
 * Extends the tip screen with extra content and a tutorial hook: addTipText places an empty label
 * and the ghost frame, then defers to the inherited text. goBack reports back through
 * TeslaCoilTutorial's welcomeShown field.
 */
package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.screens.BaseScreen;
import com.zalvito.hauntedcarnival.screens.TipScreen;
import com.zalvito.hauntedcarnival.world.monsters.MonsterType;

/**
 * Tip screen with a ghost image. On dismiss it only sets the tutorial's welcomeShown flag.
 */
final class TextLineDialog extends TipScreen {
	private TeslaCoilTutorial tutorial;

	TextLineDialog(TeslaCoilTutorial tutorial, String text, BaseScreen parent) {
		super(text, parent);
		this.tutorial = tutorial;
	}

	@Override
	protected void addTipText(String text) {
		content.a(Assets.skin.label("buffer", "")).f(140);

		com.badlogic.gdx.a.a.b.f ghost = new com.badlogic.gdx.a.a.b.f("ar", MonsterType.GHOST.getFrame());
		content.b(ghost);
		ghost.j_2 = 40;
		ghost.k = 120;

		// Called last, so the buffer label and the ghost are already in content before the tip
		// text is added.
		super.addTipText(text);
	}

	@Override
	protected void goBack() {
		tutorial.welcomeShown = true;
	}
}
