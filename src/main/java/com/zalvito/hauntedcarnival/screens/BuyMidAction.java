/*
 * Buy button for the middle bucks pack: it closes the parent's top dialog, then starts the host
 * purchase of "m_12". A BucksPurchaseListener built from this action receives the outcome.
 */
package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

final class BuyMidAction implements h {
	final BaseScreen parent;
	private BucksScreen bucks;
	/**
	 * The purchase listener reads parent and shop through these package-visible fields.
	 */
	final GhostShopScreen shop;

	BuyMidAction(BucksScreen bucksScreen, BaseScreen screen, GhostShopScreen ghostShopScreen) {
		this.bucks = bucksScreen;
		this.parent = screen;
		this.shop = ghostShopScreen;
	}

	@Override
	public final void a(b actionEvent) {
		this.parent.popDialog();
		this.parent.getGame().getHost().purchase("m_12", new BucksPurchaseListener(this));
	}
}
