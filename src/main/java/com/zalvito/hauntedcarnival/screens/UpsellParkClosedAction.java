/*
 * One-shot action that acts only while the upsell screen has a purchase in progress. It then
 * cancels that purchase and shows a "Park Closed" dialog. Otherwise it does nothing.
 */
package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.c.OneShotAction;

final class UpsellParkClosedAction extends OneShotAction {
	private UpsellScreen screen;
	private BaseScreen parent;

	UpsellParkClosedAction(UpsellScreen screen, BaseScreen parent) {
		this.screen = screen;
		this.parent = parent;
	}
	
	@Override
	public final void execute() {
		
		if(screen.purchaseInProgress) {
			screen.cancelPurchase();
			this.parent.pushDialog(new ConfirmDialog(this.parent, "Park Closed", "This part of the park requires Level Pack 2", "OK", null));
		}
	}
	
}
