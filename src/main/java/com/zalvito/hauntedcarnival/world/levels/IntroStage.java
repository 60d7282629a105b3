/*
 * Base for non-playable intro levels that use LevelAssets from the "Intro" pack with the board
 * raised by 50; each frame draws one of two backgrounds and a dock layer behind the board, and
 * dock posts in front.
 */
package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.assets.LevelAssets;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public abstract class IntroStage extends Level
{
	@Override
	public final boolean isPlayable()
	{
		// Returning false makes MonsterSpawn.pickLane draw random lanes from 1 to 3 instead of 0
		// to 4.
		return false;
	}

	@Override
	public final Class<LevelAssets> getAssetsClass()
	{
		return LevelAssets.class;
	}

	@Override
	public final void drawBackground(final SpriteBatch batch)
	{
		// The inverted image is used only while the world time lies strictly between the invert
		// start and end; at either bound the normal background is drawn.
		final LevelAssets assets = this.getCurrentAssets();
		// Inverted background while the world progress lies inside the flash window
		if (this.getWorld().getInvertStart() < this.getWorld().getTime()
				&& this.getWorld().getInvertEnd() > this.getWorld().getTime())
			batch.draw(assets.backgroundInverted, 0.0F, 640 - assets.backgroundInverted.f());
		else
			batch.draw(assets.background, 0.0F, 640 - assets.background.f());
		// Drawn after either background so the dock layer sits on top of it.
		batch.draw(assets.dock3, 0.0F, -20.0F);
	}

	@Override
	public void drawForeground(final SpriteBatch batch)
	{
		batch.draw(((LevelAssets) this.getCurrentAssets()).dockPostsForeground, 0.0F,
				-40.0F);
	}

	@Override
	public final float getBoardOffsetY()
	{
		return 50.0F;
	}

	@Override
	public final String getPackName()
	{
		return "Intro";
	}
}
