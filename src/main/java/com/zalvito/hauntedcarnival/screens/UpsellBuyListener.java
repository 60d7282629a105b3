/*
 * Buy button on the upsell dialog. If the host reports billing support, the purchase is handed to
 * the upsell screen. Otherwise the cannot-purchase dialog is pushed instead.
 */
package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

final class UpsellBuyListener implements h {
	private BaseScreen parent;
	private UpsellScreen screen;

	UpsellBuyListener(UpsellScreen screen, BaseScreen parent) {
		this.screen = screen;
		this.parent = parent;
	}
	
	@Override
	public final void a(b actionEvent) {
		if (this.parent.game.getHost().isBillingSupported()) {
			screen.handlePurchase(this.parent); 
        } else {
        	// The ShopScreen goes on top, leaving the upsell dialog in place underneath.
        	this.parent.pushDialog(new ShopScreen(this.parent));
        } 	
	}
}
