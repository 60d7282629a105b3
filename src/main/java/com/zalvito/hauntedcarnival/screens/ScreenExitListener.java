package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

/** Pops the current screen when triggered. */
final class ScreenExitListener implements h
{
	private BaseScreen screen;
	private ChoiceDialog parent;

	ScreenExitListener(ChoiceDialog parent, BaseScreen i_scanner)
	{
		this.parent = parent;
		this.screen = i_scanner;
	}

	@Override
	public final void a(b i_actor)
	{
		screen.popScreen();
	}
}
