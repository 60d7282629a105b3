package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

/**
 * Closes the bucks dialog by popping the parent's top dialog, with no purchase.
 */
final class ExitAction implements h {
	private BaseScreen parent;
	private BucksScreen bucks;

	ExitAction(BucksScreen bucksScreen, BaseScreen screen) {
		this.bucks = bucksScreen;
		this.parent = screen;
	}

	@Override
	public final void a(b actionEvent) {
		this.parent.popDialog();
	}
}
