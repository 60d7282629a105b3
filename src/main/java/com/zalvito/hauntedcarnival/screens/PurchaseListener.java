/*
 * Holds only the confirming UpgradePurchaseHandler and reads its owner, upgrades, upgrade and
 * button fields when the event fires.
 */
package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

import java.util.Collections;

/**
 * Confirms a purchase: closes the top dialog, records ownership, charges, saves, then updates the
 * store.
 */
final class PurchaseListener implements h {
	
	private UpgradePurchaseHandler handler;

	PurchaseListener(final UpgradePurchaseHandler handler) {
		this.handler = handler;
	}

	@Override
	public void a(b event) {
		handler.owner.parent.popDialog();
		// The list is the player's own owned list, so this records ownership before save writes
		// the settings.
		handler.upgrades.add(handler.upgrade.getClass().getName());
		handler.owner.parent.getGame().getSettings().getCurrentPlayer().spendMoney(handler.upgrade.getCost());
		// Save runs after both the ownership and money changes, so they are stored together.
		handler.owner.parent.getGame().getSettings().save();
		handler.owner.parent.getGame().getHost().logEvent("upgradePurchased", Collections.singletonMap("upgrade",handler.upgrade.getClass().getName()));
		handler.button.s_2.e=0.3f;
		handler.button.setText("Owned");
		// Removing the listener stops the same button from starting another purchase.
		handler.button.c=null;
		handler.button.a=handler.button.b;
		
		handler.owner.balanceLabel.a(handler.owner.getBucksText());
		// refreshList then rebuilds every row from the updated owned list and balance.
		handler.owner.refreshList();
	}
}
