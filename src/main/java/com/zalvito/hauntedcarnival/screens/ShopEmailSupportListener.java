/*
 * Email Support button on the cannot-purchase dialog. It asks the host to send an email with the
 * subject "Billing Issues" and an empty body.
 */
package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

final class ShopEmailSupportListener implements h {
	private ShopScreen dialog;

	ShopEmailSupportListener(ShopScreen dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public final void a(b actionEvent) {
		HauntedCarnival.getInstance().getHost().sendEmail("Billing Issues", "");
	}
}
