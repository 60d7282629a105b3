package com.zalvito.hauntedcarnival.screens;

/**
 * Run when the Ghost Shop closes: applies the upgrades bought there to the running world.
 */
final class ApplyUpgradesRunnable implements Runnable
{
	private PickerShopListener owner;

	ApplyUpgradesRunnable(PickerShopListener owner)
    {
    	this.owner=owner;
    }

	@Override
	public final void run()
    {
    	this.owner.game.getWorld().applyUpgrades();
    }
}
