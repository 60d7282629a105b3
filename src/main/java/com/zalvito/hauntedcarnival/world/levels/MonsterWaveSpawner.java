/*
 * One-shot action for the clown boss level that adds five ClownStill monsters to the world, built
 * with the values 4 down to 0, all at x 899.
 */
package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.c.OneShotAction;
import com.zalvito.hauntedcarnival.world.monsters.ClownStill;

final class MonsterWaveSpawner extends OneShotAction
{
	private ClownBossLevel level;


	MonsterWaveSpawner(final ClownBossLevel level)
	{
		super();
		this.level = level;
	}

	@Override
	public final void execute()
	{
		// Each clown is created, placed and added before the next, so the world gets them in the
		// order 4, 3, 2, 1, 0.
		final ClownStill clown1 = new ClownStill(4, level.getWorld());
		clown1.setX(899.0F);
		level.getWorld().addMonster(clown1);
		final ClownStill clown2 = new ClownStill(3, level.getWorld());
		clown2.setX(899.0F);
		level.getWorld().addMonster(clown2);
		final ClownStill clown3 = new ClownStill(2, level.getWorld());
		clown3.setX(899.0F);
		level.getWorld().addMonster(clown3);
		final ClownStill clown4 = new ClownStill(1, level.getWorld());
		clown4.setX(899.0F);
		level.getWorld().addMonster(clown4);
		final ClownStill clown5 = new ClownStill(0, level.getWorld());
		clown5.setX(899.0F);
		level.getWorld().addMonster(clown5);
	}
}
