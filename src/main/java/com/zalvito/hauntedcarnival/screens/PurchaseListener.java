package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

import java.util.Collections;

/**
 * Confirms a purchase: closes the top screen, records ownership, charges, saves, then updates the
 * store.
 */
final class PurchaseListener implements h {
	
	private UpgradePurchaseHandler data;

	PurchaseListener(final UpgradePurchaseHandler data) {
		this.data = data;
	}

	@Override
	public void a(b event) {
		data.owner.game.popScreen();
		// Adds to the same list the shop reads ownership from, so the rebuild below shows this
		// upgrade as Owned.
		data.upgrades.add(data.upgrade.getClass().getName());
		data.owner.game.getGame().getSettings().getCurrentPlayer().spendMoney(data.upgrade.getCost());
		// Saved after both ownership and spending change, so the two are stored together.
		data.owner.game.getGame().getSettings().save();
		data.owner.game.getGame().getHost().logEvent("upgradePurchased", Collections.singletonMap("upgrade",data.upgrade.getClass().getName()));
		data.button.s_2.e=0.3f;
		data.button.setText("Owned");
		data.button.c=null;
		data.button.a=data.button.b;
		
		data.owner.balanceLabel.a(data.owner.getBucksText());
		// Rebuild replaces the button changed above, so those edits only matter until this call.
		data.owner.refreshList();
	}
}
