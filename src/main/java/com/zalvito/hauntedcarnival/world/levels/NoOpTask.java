package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.c.OneShotAction;

/**
 * One-shot action whose execute does nothing.
 */
final class NoOpTask extends OneShotAction
{
	private ParkStage level;


	NoOpTask(final ParkStage stage)
	{
		super();
		level = stage;
	}

	@Override
	public final void execute()
	{
		// no-op
	}
}
