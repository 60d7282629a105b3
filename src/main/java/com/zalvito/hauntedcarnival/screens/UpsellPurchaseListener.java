/*
 * Receives the upsell purchase result. Success pushes a thank-you dialog, and an error pushes a
 * failure dialog that shows the given code.
 */
package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.StateListener;

final class UpsellPurchaseListener implements StateListener {
	private UpsellScreen screen;
	private BaseScreen parent;

	UpsellPurchaseListener(UpsellScreen screen, BaseScreen parent) {
		this.screen = screen;
		this.parent = parent;
	}
	
	@Override
	public final void onSuccess() {
		this.parent.pushDialog(new ConfirmDialog(this.parent, "Level Pack One Purchased", "Thank You!  Enjoy the game!", "OK", null));
	}
	
	@Override
	public final void onError(String code) {
		// The code string is shown inside the message in parentheses.
		this.parent.pushDialog(new ConfirmDialog(this.parent, "Unable To Purchase", "Sorry, we were unable to complete your purchase at this time (" + code + ")", "OK", null));
	}
}
