package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.assets.LevelAssets;

public abstract class SkyBackground extends Level {
  protected SkyBackground() {}
  
  @Override
  public final Class<LevelAssets> getAssetsClass() {
    return LevelAssets.class;
  }
  
  @Override
  public final void drawBackground(com.badlogic.gdx.graphics.g2d.l batcher) {
    LevelAssets assets = getCurrentAssets();
    
    // During the intro both screens are drawn side by side 1024 apart and shifted by the intro
    // offset.
    if (introActive) {
      batcher.a(assets.background, 0, 640 - assets.backgroundInverted.f());
      // draw the dock
      batcher.a(assets.dock3, introX, introY);
      batcher.a(assets.dock5, introX + 1024, introY + 66);
    } else {
      if (getWorld().getInvertStart() < getWorld().getTime() && getWorld().getInvertEnd() > getWorld().getTime()) {
        batcher.a(assets.backgroundInverted, 0, 640 - assets.backgroundInverted.f());
      } else {
        batcher.a(assets.background, 0, 640 - assets.background.f());
      }
      // draw the dock
      batcher.a(assets.dock5, 0, 0);
    }
  }
  
  @Override
  public final void drawForeground(com.badlogic.gdx.graphics.g2d.l batcher) {
    LevelAssets assets = getCurrentAssets();
    
    if (introActive) {
      // Post offsets differ per screen so each set of posts lines up with its dock.
      batcher.a(assets.dockPostsForeground, introX, -40 + introY);
      batcher.a(assets.dockPostsForeground, introX + 1024, introY - 140 + 66);
    } else {
      batcher.a(assets.dockPostsForeground, 0, -140);
    }
  }
  
  @Override
  public final String getPackName() {
    return "1";
  }
}
