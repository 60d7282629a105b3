/*
 * Listener whose handler ignores the event's contents and calls popDialog on the BaseScreen passed
 * in at construction.
 */
package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

/** Pops the top dialog when triggered. */
final class ScreenExitListener implements h
{
	private BaseScreen screen;
	private ChoiceDialog parent;

	ScreenExitListener(ChoiceDialog parent, BaseScreen screen)
	{
		this.parent = parent;
		this.screen = screen;
	}

	@Override
	public final void a(b event)
	{
		screen.popDialog();
	}
}
