/*
 * Draws a house level that has a turnstile in each of five lanes, and slows or stops monsters
 * while they pass through. Each onWorldUpdate finds the monsters in the band between x 600 and 740
 * and sets their speed override. It also records per-lane start times and animation offsets, which
 * drawLane reads to choose the turnstile frame. During the intro, the dock is drawn at introX, and
 * the entrance and turnstiles 1024 further right.
 */
package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.assets.LevelAssets;
import com.zalvito.hauntedcarnival.world.monsters.BaseMonster;

public abstract class HouseBackground extends Level {
  /**
   * Indexed by monster slot 0 to 4. Null means no monster is in the turnstile band; otherwise it
   * holds the time the lane became busy.
   */
  private Float[] laneStartTimes = new Float[5];
  /**
   * Animation time per lane. It is frozen while the lane is held and null while the lane is idle.
   */
  private Float[] laneOffsets = new Float[5];
  private com.badlogic.gdx.graphics.g2d.Animation turnstileAnimation = new com.badlogic.gdx.graphics.g2d.Animation(0.2f, Assets.turnstyleSpin);
  
  protected HouseBackground() {}
  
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
      batcher.draw(assets.dock5, introX, 0);
      batcher.draw(assets.entrance, introX + 1024, 0);
    } else {
      if (getWorld().getInvertStart() < getWorld().getTime() && getWorld().getInvertEnd() > getWorld().getTime()) {
        batcher.draw(assets.backgroundInverted, 0, 640 - assets.backgroundInverted.f());
      } else {
        batcher.draw(assets.background, 0, 640 - assets.backgroundInverted.f());
      }
      batcher.draw(assets.entrance, 0, 0);
    }
  }
  
  @Override
  public final void drawForeground(com.badlogic.gdx.graphics.g2d.SpriteBatch batcher) {
    LevelAssets assets = getCurrentAssets();
    
    if (introActive) {
      // draw the dock
      batcher.draw(assets.dockPostsForeground, introX, -520);
      // draw the tent
      batcher.draw(assets.tentForeground, introX + 1024, -35);
    } else {
      // draw the tent
      batcher.draw(assets.tentForeground, 0, -35);
    }
  }
  
  @Override
  public final String getPackName() {
    return "2";
  }
  
  @Override
  public final void drawLane(com.badlogic.gdx.graphics.g2d.SpriteBatch batcher, int lane) {
    com.badlogic.gdx.graphics.g2d.TextureRegion frame;
    // Idle lanes show the first frame, while busy lanes loop the animation at their stored offset.
    if (laneStartTimes[lane] == null) {
      frame = Assets.turnstyleSpin[0];
    } else {
      frame = turnstileAnimation.getKeyFrame(laneOffsets[lane], true);
    }
    if (introActive) {
      // Lanes are spaced 90 apart above the board offset plus 20, so lane 2 sits 200 above the
      // offset.
      batcher.draw(frame, introX + 1024 + 660, getBoardOffsetY() + lane * 90 + 20);
    } else {
      batcher.draw(frame, 660, getBoardOffsetY() + lane * 90 + 20);
    }
  }
  
  @Override
  public final void onWorldUpdate() {
    Integer targetLane = null;
    if (getWorld().getPendingY() != null && getWorld().isPendingPlacement()) {
      // A lane is held only while a placement is pending in column 6 or 7.
      if (getWorld().getPendingX() != null && (getWorld().getPendingX() == 6 || getWorld().getPendingX() == 7)) {
        targetLane = getWorld().getPendingY();
      }
    }
    
    // override the speed of monsters passing the turnstiles
    boolean[] lanesUsed = new boolean[5];
    boolean[] lanesHeld = new boolean[5];
    for (int i = 0; i < getWorld().getMonsters().size(); i++) {
      BaseMonster monster = getWorld().getMonsters().get(i);
      // getSlot() indexes the five-element lane arrays, so it must be in the range 0 to 4.
      if (monster.getX() < 740 && monster.getX() > 600) {
        // mark the lane as in use
        lanesUsed[monster.getSlot()] = true;
        // A placement in row 3 holds the monsters in lanes 3 and 2. Other monsters in the band
        // move at a fixed speed of 90.
        if (targetLane != null && (targetLane == monster.getSlot() || targetLane -1 == monster.getSlot())) {
          // hold them in place
          monster.setSpeedOverride(0.0f);
          lanesHeld[monster.getSlot()] = true;
        } else {
          monster.setSpeedOverride(90.0f);
        }
      } else {
        // Outside the band the override is cleared.
        monster.setSpeedOverride(null);
      }
    }
    for (int lane = 0; lane < lanesUsed.length; lane++) {
      if (lanesUsed[lane]) {
        // check if used before
        if (laneStartTimes[lane] == null) {
          laneStartTimes[lane] = getWorld().getTime();
          laneOffsets[lane] = 0.0f;
        }
        if (! lanesHeld[lane]) {
          // The start time is kept while the lane is held, so after release the offset jumps
          // forward by the time spent held.
          laneOffsets[lane] = getWorld().getTime() - laneStartTimes[lane];
        }
      } else {
        // mark unused
        laneStartTimes[lane] = null;
        // Clearing both values makes the next monster that arrives start the animation from frame
        // 0.
        laneOffsets[lane] = null;
      }
    }
  }
}
