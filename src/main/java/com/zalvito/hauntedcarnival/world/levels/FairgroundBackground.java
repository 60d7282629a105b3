/*
 * Draws the bumper-car scenery for levels built on it. The sky band sits at height 460 and is
 * swapped for its inverted image while the world time lies strictly between the invert start and
 * end. The bumper-car backdrop is drawn from the origin, and the tent is drawn in front. It fixes
 * asset pack "4" and the BackgroundAssets type.
 */
package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.assets.BackgroundAssets;

public abstract class FairgroundBackground extends Level {
  @Override
  public final Class<BackgroundAssets> getAssetsClass() {
    return BackgroundAssets.class;
  }
  
  @Override
  public final void drawBackground(com.badlogic.gdx.graphics.g2d.SpriteBatch batcher) {
    BackgroundAssets assets = getCurrentAssets();
    
    if (getWorld().getInvertStart() < getWorld().getTime() && getWorld().getInvertEnd() > getWorld().getTime()) {
      batcher.draw(assets.backgroundInverted, 0, 460);
    } else {
      batcher.draw(assets.background, 0, 460);
    }
    // draw the bumper car background
    batcher.draw(assets.bumpercarBackground, 0, 0);
  }
  
  @Override
  public final void drawForeground(com.badlogic.gdx.graphics.g2d.SpriteBatch batcher) {
    BackgroundAssets assets = getCurrentAssets();
    // draw the tent foreground
    batcher.draw(assets.tentForeground, 0, -35);
  }
  
  @Override
  public final String getPackName() {
    return "4";
  }
}
