/*
 * One-shot action for the clown boss level that clears the world's monsters and the level's waves,
 * then resets the level's rig.
 */
package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.c.OneShotAction;

final class WorldResetTask extends OneShotAction
{
	private ClownBossLevel level;


	WorldResetTask(final ClownBossLevel level)
	{
		super();
		this.level = level;
	}

	@Override
	public final void execute()
	{
		level.getWorld().getMonsters().clear();
		level.getWaves().clear();
		level.rig.reset();
	}
}
