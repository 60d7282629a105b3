package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

/**
 * Opens a code entry dialog on top of the parent screen, leaving the upsell dialog in place.
 */
final class UpsellCodeListener implements h {
	private UpsellScreen upsell;
	private BaseScreen parent;

	UpsellCodeListener(UpsellScreen upsell, BaseScreen parent) {
		this.upsell = upsell;
		this.parent = parent;
	}
	
	@Override
	public final void a(b actionEvent) {
		this.parent.pushDialog(new CodeEntryDialog(parent));
	}
}
