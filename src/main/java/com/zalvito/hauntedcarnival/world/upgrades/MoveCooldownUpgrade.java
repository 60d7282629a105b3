/*
 * First Move cooldown tier, tied to no item and shown with Assets.move. Name, cost, level and
 * description are not final, so tiers 2 and 3 subclass this class. As a result, an instanceof
 * check for it matches all three tiers.
 */
package com.zalvito.hauntedcarnival.world.upgrades;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.world.items.Item;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class MoveCooldownUpgrade extends Upgrade {

	@Override
	public String getName() {
		return "Reduce 'Move' cooldown time +1";
	}

	@Override
	public final TextureRegion getIcon() {
		return Assets.move;
	}

	@Override
	public int getCost() {
		return 500;
	}

	@Override
	public int getUnlockLevel() {
		return 8;
	}

	@Override
	public final Class<? extends Item> getItemClass() {
		// Null because the Move power belongs to no item.
		return null;
	}

	@Override
	public String getDescription() {
		return "Time to recharge 'Move' power is shorter";
	}
}
