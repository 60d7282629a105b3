/*
 * Draws the scenery for carousel levels. The sky band is swapped for its inverted image while the
 * world time lies strictly between the invert start and end. The boards, the carousel backdrop and
 * an optional horse follow, and drawForeground draws the tent in front. setShowHorse decides per
 * instance whether the horse is drawn, and asset pack "5" and the carousel music are fixed here.
 */
package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.assets.BackgroundAssets;
import com.zalvito.hauntedcarnival.world.monsters.MonsterType;

public abstract class CarouselBackground extends Level {
  /**
   * Shared by all instances. The draw below uses origin (0, 0) and no rotation, so the horse's
   * lower-left corner stays at (760, 490) while horseScale shrinks it toward that corner.
   */
  private static int horseX = 760;
  private static int horseY = 490;
  private static float horseScale = 0.97f;
  
  private boolean showHorse = true;
  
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
    if (showHorse) {
      // draw the horse
      com.badlogic.gdx.graphics.g2d.TextureRegion horse = MonsterType.HORSE.getFrame();
      // Tints the horse to 70% in each colour channel at full alpha for the draw that follows.
      batcher.setColor(0.7f, 0.7f, 0.7f, 1);
      batcher.draw(horse, horseX, horseY, 0, 0, horse.e(), horse.f(), horseScale, horseScale, 0);
      batcher.a(com.badlogic.gdx.graphics.g.a);
    }
  }
  
  @Override
  public void drawForeground(com.badlogic.gdx.graphics.g2d.SpriteBatch batcher) {
    BackgroundAssets assets = getCurrentAssets();
    // draw the tent foreground
    batcher.draw(assets.tentForeground, 0, -35);
  }
  
  @Override
  public final String getPackName() {
    return "5";
  }
  
  @Override
  public String getMusicPath() {
    return "data/music/carousel.mp3";
  }
  
  public final void setShowHorse(boolean showHorse) {
    this.showHorse = showHorse;
  }
}
