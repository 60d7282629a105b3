/*
 * Buy button for the smallest bucks pack: it closes the parent's top dialog, then asks the host to
 * purchase product "m5". The purchase reports to a FiveThousandBucksListener built from this
 * action.
 */
package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

final class BuyAction implements h {
	final BaseScreen parent;
	private BucksScreen bucks;
	/**
	 * parent and shop are package-visible so the purchase listener built from this action can
	 * reach them. bucks is stored but not read here.
	 */
	final GhostShopScreen shop;

	BuyAction(BucksScreen bucksScreen, BaseScreen screen, GhostShopScreen ghostShopScreen) {
		this.bucks = bucksScreen;
		this.parent = screen;
		this.shop = ghostShopScreen;
	}

	@Override
	public final void a(b actionEvent) {
		this.parent.popDialog();
		this.parent.getGame().getHost().purchase("m5", new FiveThousandBucksListener(this));
	}
}
