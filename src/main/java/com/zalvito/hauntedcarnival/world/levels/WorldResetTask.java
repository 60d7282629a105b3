package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.c.OneShotAction;

/**
 * Clears entities, pending waves and the rig, returning the boss level to an empty state.
 */
final class WorldResetTask extends OneShotAction
{
	private ClownBossLevel world;


	WorldResetTask(final ClownBossLevel level)
	{
		super();
		world = level;
	}

	@Override
	public final void execute()
	{
		world.getWorld().getMonsters().clear();
		world.getWaves().clear();
		world.rig.reset();
	}
}
