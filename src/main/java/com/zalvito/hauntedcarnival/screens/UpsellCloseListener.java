package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

/**
 * Close button on the upsell dialog; pops the parent's top dialog and nothing else.
 */
final class UpsellCloseListener implements h {
	private UpsellScreen upsell;
	private BaseScreen parent;

	UpsellCloseListener(UpsellScreen upsell, BaseScreen parent) {
		this.upsell = upsell;
		this.parent = parent;
	}
	
	@Override
	public final void a(b actionEvent) {
		this.parent.popDialog();
	}
}
