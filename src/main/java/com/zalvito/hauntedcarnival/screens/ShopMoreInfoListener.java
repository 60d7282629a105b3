/*
 * More Info button on the cannot-purchase dialog. It asks the host to open a fixed support web
 * page, and it leaves the dialog open.
 */
package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

final class ShopMoreInfoListener implements h {
	private ShopScreen dialog;

	ShopMoreInfoListener(ShopScreen dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public final void a(b actionEvent) {
		HauntedCarnival.getInstance().getHost().openUrl("http://market.android.com/support/bin/answer.py?answer=1050566");
	}
}
