package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.Assets;
import com.badlogic.gdx.a.a.b.f;

/**
 * Tip dialog that puts a 140 by 140 wrench picture before the tip text.
 */
final class ArtOverlayScreen extends TipScreen {
	private GameScreen gameScreen;

	ArtOverlayScreen(GameScreen gameScreen, String title, BaseScreen parent) {
		super(title, parent);
		this.gameScreen = gameScreen;
	}

	@Override
	protected final void addTipText(String message) {
		f wrench = new f("ar", Assets.wrench);
		this.content.a(wrench).f(40);
		wrench.j_2 = 140;
		wrench.k = 140;

		// The image is added before the text so it sits above or before it in the layout.
		super.addTipText(message);
	}
}
