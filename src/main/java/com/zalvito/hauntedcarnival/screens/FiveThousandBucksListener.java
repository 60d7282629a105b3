package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.StateListener;

final class FiveThousandBucksListener implements StateListener {
	private BuyAction owner;

	FiveThousandBucksListener(BuyAction owner) {
		this.owner = owner;
	}

	@Override
	public final void onSuccess() {

		owner.parent.getGame().refreshBalance();
		owner.shop.refreshList();
		// The dialog is pushed after both refreshes, so it opens over a shop that already reflects
		// the new balance.
		owner.parent.pushDialog(new ConfirmDialog(owner.parent, "Bucks Added", 
				"5000 bucks have been added to your balance", "OK", null));
		
	}

	@Override
	public final void onError(String message) {

		// On failure the shop is not refreshed here; the platform message is shown in
		// parentheses.
		owner.parent.pushDialog(new ConfirmDialog(owner.parent, "Purchase Error", 
				"Unable to complete the purchase (" + message + ")", "OK", null));
		
	}

}
