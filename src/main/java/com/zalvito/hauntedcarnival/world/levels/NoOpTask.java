/*
 * One-shot action tied to a park stage whose execute does no work when run.
 */
package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.c.OneShotAction;

final class NoOpTask extends OneShotAction
{
	private ParkStage level;


	NoOpTask(final ParkStage level)
	{
		super();
		this.level = level;
	}

	@Override
	public final void execute()
	{
		// no-op
	}
}
