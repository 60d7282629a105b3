/*
 * Draws the dock scenery for levels built on it, using LevelAssets and pack "1". During the intro
 * it draws a dock3 section at (introX, introY) and a dock5 section 1024 to the right and 66
 * higher, each with its own foreground posts. Afterwards it draws only dock5 at the origin, with
 * its posts at -140.
 */
package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.assets.LevelAssets;

public abstract class SkyBackground extends Level {
  protected SkyBackground() {}
  
  @Override
  public final Class<LevelAssets> getAssetsClass() {
    return LevelAssets.class;
  }
  
  @Override
  public final void drawBackground(com.badlogic.gdx.graphics.g2d.SpriteBatch batcher) {
    LevelAssets assets = getCurrentAssets();
    
    if (introActive) {
      batcher.draw(assets.background, 0, 640 - assets.backgroundInverted.f());
      // draw the dock
      batcher.draw(assets.dock3, introX, introY);
      batcher.draw(assets.dock5, introX + 1024, introY + 66);
    } else {
      if (getWorld().getInvertStart() < getWorld().getTime() && getWorld().getInvertEnd() > getWorld().getTime()) {
        batcher.draw(assets.backgroundInverted, 0, 640 - assets.backgroundInverted.f());
      } else {
        batcher.draw(assets.background, 0, 640 - assets.background.f());
      }
      // draw the dock
      batcher.draw(assets.dock5, 0, 0);
    }
  }
  
  @Override
  public final void drawForeground(com.badlogic.gdx.graphics.g2d.SpriteBatch batcher) {
    LevelAssets assets = getCurrentAssets();
    
    if (introActive) {
      batcher.draw(assets.dockPostsForeground, introX, -40 + introY);
      // Uses the same -140 as the settled posts, plus the same 66 lift as the second dock section.
      batcher.draw(assets.dockPostsForeground, introX + 1024, introY - 140 + 66);
    } else {
      batcher.draw(assets.dockPostsForeground, 0, -140);
    }
  }
  
  @Override
  public final String getPackName() {
    return "1";
  }
}
