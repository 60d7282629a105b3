/*
 * The listener holds the upsell config item and the game object whose host performs the purchase.
 * The purchase flag decides which branch runs.
 */
package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.zalvito.hauntedcarnival.util.UpsellConfig;
import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

/**
 * Either starts buying the given item or, when purchase is false, shows the notify dialog.
 */
final class UpsellItemListener implements h {
	private UpsellScreen screen;
	private BaseScreen parent;
	private UpsellConfig item;
	private boolean purchase;
	private HauntedCarnival carnival;

	UpsellItemListener(UpsellScreen screen, boolean purchase, BaseScreen parent,
			HauntedCarnival carnival, UpsellConfig item) {
		this.screen = screen;
		this.purchase = purchase;
		this.parent = parent;
		this.carnival = carnival;
		this.item = item;
	}

	@Override
	public final void a(b actionEvent) {
		if (this.purchase) {
			// A purchaseClicked event with no parameters is logged before the purchase request.
			this.parent.getGame().getHost().logEvent("purchaseClicked", java.util.Collections.emptyMap());
			// The product id comes from the UpsellConfig item. A null listener is passed, so no
			// callback is registered for this purchase here.
			carnival.getHost().purchase(item.getProductId(), null);
		} else {
			// The NotifyScreen opens on top of the parent, leaving the upsell dialog underneath.
			this.parent.pushDialog(new NotifyScreen(this.parent));
		}
	}
}
