package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.StateListener;

/**
 * Result callback for the 20,000-bucks purchase.
 */
final class TwentyThousandBucksListener implements StateListener {
	private BuyLargeAction owner;

	TwentyThousandBucksListener(BuyLargeAction owner) {
		this.owner = owner;
	}

	@Override
	public final void onSuccess() {

		// Refreshes the balance before the confirmation so the new total is shown when the dialog
		// closes.
		owner.screen.getGame().getPlatform().refreshBalance();
		owner.loadingDialog.close();
		owner.screen.pushScreen(new ConfirmDialog(owner.screen, "Bucks Added", 
				"20,000 bucks have been added to your balance", "OK", null));
		
	}

	@Override
	public final void onFailure(String message) {

		// On failure the loading dialog is not closed here; the platform message is shown in
		// parentheses.
		owner.screen.pushScreen(new ConfirmDialog(owner.screen, "Purchase Error", 
				"Unable to complete the purchase (" + message + ")", "OK", null));
		
	}

}
