package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.screens.GameScreen;
import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

/**
 * Listener for the boss intro's button: closes the dialog, then resumes the world.
 */
final class CompletionListener implements h
{
	private ClownBossLevel level;
	private GameScreen screen;


	CompletionListener(final ClownBossLevel level, final GameScreen screen)
	{
		super();
		this.level = level;
		this.screen = screen;
	}

	@Override
	public final void a(b event)
	{
		// The dialog is popped first so it is gone before the world resumes.
		screen.popDialog();
		screen.getWorld().resume();
	}
}
