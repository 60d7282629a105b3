package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.screens.GameScreen;
import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

/**
 * Listener that closes the game screen and then ends the world once the event fires.
 */
final class CompletionListener implements h
{
	private ClownBossLevel world;
	private GameScreen session;


	CompletionListener(final ClownBossLevel level, final GameScreen screen)
	{
		super();
		world = level;
		session = screen;
	}

	@Override
	public final void a(b event)
	{
		// Dismiss comes first so the screen is gone before the world's end runs.
		session.dismiss();
		session.getWorld().end();
	}
}
