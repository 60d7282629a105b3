/*
 * Abstract base for every upgrade in this package. Subclasses must supply name, icon, cost, unlock
 * level and item class. Prerequisite and description have defaults.
 */
package com.zalvito.hauntedcarnival.world.upgrades;

import com.zalvito.hauntedcarnival.world.items.Item;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public abstract class Upgrade {

	public abstract String getName();

	public abstract TextureRegion getIcon();

	public abstract int getCost();

	public abstract int getUnlockLevel();

	public abstract Class<? extends Item> getItemClass();

	public Class<? extends Upgrade> getPrerequisite() {
		// Null means no upgrade has to be bought first.
		return null;
	}

	public String getDescription() {
		// LockedUpgrade and SevenSlotsUpgrade keep this empty default.
		return "";
	}
}
