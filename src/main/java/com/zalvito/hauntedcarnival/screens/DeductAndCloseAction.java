/*
 * One-shot action that charges 100 from the world's money and closes the game screen's top dialog.
 */
package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.c.OneShotAction;

final class DeductAndCloseAction extends OneShotAction {
	private ItemCountListener listener;

	DeductAndCloseAction(ItemCountListener listener) {
		this.listener = listener;
	}
	
	@Override
	public final void execute() {
		// The charge comes before the pop, so the money has changed by the time the dialog closes.
		this.listener.gameScreen.getWorld().addMoney(-100);
		this.listener.gameScreen.popDialog();
	}
}
