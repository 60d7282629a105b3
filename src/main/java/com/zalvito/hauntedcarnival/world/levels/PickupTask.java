/*
 * One-shot action for the park stage. It plays the explosion sound, then destroys the item at a
 * stored grid column and row, and adds a pow effect at the hazard's j_2 value and the stored
 * target y.
 */
package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.zalvito.hauntedcarnival.screens.GameScreen;
import com.zalvito.hauntedcarnival.c.AnimationUtil;
import com.zalvito.hauntedcarnival.c.OneShotAction;
import com.zalvito.hauntedcarnival.world.items.Item;

final class PickupTask extends OneShotAction
{
	private ParkStage level;
	private int col;
	private int row;
	private GameScreen screen;
	private float targetY;


	PickupTask(final ParkStage level, final int col, final int row, final GameScreen screen, final float targetY)
	{
		super();
		this.level = level;
		this.col = col;
		this.row = row;
		this.screen = screen;
		this.targetY = targetY;
	}

	@Override
	public final void execute()
	{
		// The sound plays even when no item is destroyed.
		HauntedCarnival.getInstance().playEffect(Assets.explosionSound, 10);
		final Item item = level.getWorld().getItemAt(col, row);
		// An empty cell or a broken or inactive item is left alone, and no effect is shown.
		if (item != null && !item.isBroken() && item.isActive())
		{
			item.destroy();
			AnimationUtil.addPowEffect(screen.getWorld().getStage().b(), 0.0F, level.hazard.j_2, targetY);
		}
	}
}
