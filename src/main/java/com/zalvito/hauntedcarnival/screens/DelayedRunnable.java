package com.zalvito.hauntedcarnival.screens;

/**
 * Refreshes the owner's profile store when run.
 */
final class DelayedRunnable implements Runnable
{
	private GameHolder owner;

	DelayedRunnable(GameHolder i_owner)
    {
    	this.owner=i_owner;
    }

	@Override
	public final void run()
    {
    	this.owner.game.getProfileStore().refresh();
    }
}
