/*
 * Buy button for the largest bucks pack: it pops the parent's top dialog first, then starts the
 * host purchase of "m20". The result goes to a TwentyThousandBucksListener that holds this action.
 */
package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

final class BuyLargeAction implements h {
	final BaseScreen parent;
	private BucksScreen bucks;
	/**
	 * The listener reads parent and shop through these package-visible fields.
	 */
	final GhostShopScreen shop;

	BuyLargeAction(BucksScreen bucksScreen, BaseScreen screen, GhostShopScreen ghostShopScreen) {
		this.bucks = bucksScreen;
		this.parent = screen;
		this.shop = ghostShopScreen;
	}

	@Override
	public final void a(b actionEvent) {
		this.parent.popDialog();
		this.parent.getGame().getHost().purchase("m20", new TwentyThousandBucksListener(this));
	}
}
