package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

/**
 * OK button on the cannot-purchase dialog; pops the parent's top dialog.
 */
final class ShopOkListener implements h {
	private ShopScreen dialog;
	private BaseScreen parent;

	ShopOkListener(ShopScreen dialog, BaseScreen parent) {
		this.dialog = dialog;
		this.parent = parent;
	}
	
	@Override
	public final void a(b actionEvent) {
		this.parent.popDialog();
	}
}
