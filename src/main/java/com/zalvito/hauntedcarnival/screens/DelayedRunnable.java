package com.zalvito.hauntedcarnival.screens;

/**
 * Run when the Ghost Shop closes: applies the upgrades bought there to the running world.
 */
final class DelayedRunnable implements Runnable
{
	private GameHolder owner;

	DelayedRunnable(GameHolder owner)
    {
    	this.owner=owner;
    }

	@Override
	public final void run()
    {
    	this.owner.gameScreen.getWorld().applyUpgrades();
    }
}
