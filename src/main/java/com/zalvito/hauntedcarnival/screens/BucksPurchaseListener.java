/*
 * Reports the outcome of a bucks purchase started by a BuyMidAction. On success it refreshes the
 * game balance and the shop list, then shows a confirmation dialog; on error it shows the error
 * text in a dialog.
 */
package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.StateListener;

final class BucksPurchaseListener implements StateListener {
	/**
	 * Action that started the purchase.
	 */
	private BuyMidAction action;

	BucksPurchaseListener(BuyMidAction buyMidAction) {
		this.action = buyMidAction;
	}

	@Override
	public void onSuccess() {
		action.parent.getGame().refreshBalance();
		action.shop.refreshList();

		action.parent.pushDialog(new ConfirmDialog(action.parent, "Bucks Added", "12,000 bucks have been "
				+ "added to your balance", "OK", null));
	}

	/**
	 * @param ex error description
	 */
	@Override
	public void onError(String ex) {
		action.parent.pushDialog(new ConfirmDialog(action.parent, "Purchase Error", "Unable to complete the "
				+ "purchase (" + ex + ")", "OK", null));

	}
}
