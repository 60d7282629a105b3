/*
 * Draws the midway scenery for levels built on it. The sky band sits at height 490 and is swapped
 * for its inverted image while the world time lies strictly between the invert start and end. The
 * boards and the carousel backdrop follow, and the tent is drawn in front. The layering matches
 * CarouselBackground without a horse, and the asset pack is "6".
 */
package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.assets.BackgroundAssets;

public abstract class TentBackground extends Level {
  @Override
  public final Class<BackgroundAssets> getAssetsClass() {
    return BackgroundAssets.class;
  }
  
  @Override
  public final void drawBackground(com.badlogic.gdx.graphics.g2d.SpriteBatch batcher) {
    BackgroundAssets assets = getCurrentAssets();
    
    if (getWorld().getInvertStart() < getWorld().getTime() && getWorld().getInvertEnd() > getWorld().getTime()) {
      batcher.draw(assets.backgroundInverted, 0, 490);
    } else {
      batcher.draw(assets.background, 0, 490);
    }
    // draw the boards
    batcher.draw(assets.midwayBoards, 0, 0);
    // draw the carousel background
    batcher.draw(assets.carouselBackground, 0, 448);
  }
  
  @Override
  public final void drawForeground(com.badlogic.gdx.graphics.g2d.SpriteBatch batcher) {
    BackgroundAssets assets = getCurrentAssets();
    // draw the tent foreground
    batcher.draw(assets.tentForeground, 0, -35);
  }
  
  @Override
  public final String getPackName() {
    return "6";
  }
}
