package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.screens.BaseScreen;
import com.zalvito.hauntedcarnival.screens.TipScreen;
import com.zalvito.hauntedcarnival.world.monsters.MonsterType;

/**
 * Tip screen with a ghost image. On dismiss it only sets the tutorial's welcomeShown flag.
 */
final class TextLineDialog extends TipScreen {
	private TeslaCoilTutorial parent;

	TextLineDialog(TeslaCoilTutorial parent, String text, BaseScreen game) {
		super(text, game);
		this.parent = parent;
	}

	@Override
	protected void addTipText(String text) {
		// An empty label padded by 140 leaves room for the ghost image placed beside the text.
		content.a(Assets.skin.b("buffer", "")).f(140);

		com.badlogic.gdx.a.a.b.f arrow = new com.badlogic.gdx.a.a.b.f("ar", MonsterType.GHOST.getFrame());
		content.b(arrow);
		arrow.j_2 = 40;
		arrow.k = 120;

		super.addTipText(text);
	}

	@Override
	protected void goBack() {
		parent.welcomeShown = true;
	}
}
