/*
 * Dialog shown when the player loses a level. It stops the music, plays the death sound and
 * gathers tips based on the level number, whether the level has a generator, the slot count and
 * whether the shop or map is unlocked. Star-awarding levels show the endless score and the high
 * score for the current difficulty. Other levels show a failure title and one random tip. Retry
 * and Main Menu buttons always follow, with Park Map and Ghost Shop buttons added when those
 * features are unlocked.
 */
package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.c.LabelledActor;
import com.zalvito.hauntedcarnival.settings.Player;

import java.util.LinkedList;
import java.util.List;
import java.util.Random;

public final class LevelFailedScreen
  extends BaseDialog
{
  /**
   * Static, so one generator serves every instance.
   */
  private static Random random = new Random();
  private GameScreen gameScreen;
  private LabelledActor button;
  private List<String> tips;
  
  public LevelFailedScreen(GameScreen gameScreen)
  {
    super(gameScreen);
    this.tips = new LinkedList<String>();
    gameScreen.getGame().stopMusic();
    gameScreen.getGame().playEffect(Assets.deathSound, 10);
    // Level 1 gets only its own tip; the other tips are considered from level 2 on.
    if (gameScreen.getWorld().getLevel() == 1)
    {
      this.tips.add("Tip: Pay attention to the dialogs.");
    }
    else
    {
      if (!gameScreen.getWorld().getLevelData().hasGenerator()) {
        this.tips.add("Tip: Make sure to build lots of batteries");
      }
      // For example, level 4 adds the Move tip and level 3 does not.
      if (gameScreen.getWorld().getLevel() > 3) {
        this.tips.add("Tip: Use 'Move' to reposition items");
      }
      // More than 3 slots is needed, so a player with exactly 3 gets no glue tip.
      if (gameScreen.getSettings().getCurrentPlayer().getSlots() > 3) {
        this.tips.add("Tip: Use Ghost Glue for a strong defence");
      }
      if (gameScreen.getSettings().getCurrentPlayer().isShop())
      {
        this.tips.add("Tip: Visit the ghost shop for upgrades");
        this.tips.add("Tip: Capture ghosts to get money for upgrades");
        this.tips.add("Tip: Upgrades help you get past hard levels");
      }
      if (gameScreen.getSettings().getCurrentPlayer().isMap())
      {
        this.tips.add("Tip: Save the EMP grenade for tough situations");
        this.tips.add("Tip: Replay levels on the Park Map for more $");
        this.tips.add("Tip: Visit the map to replay past levels");
      }
    }
    this.gameScreen = gameScreen;
    if (gameScreen.getWorld().getLevelData().awardsStars())
    {
      this.content.e().c(40).a(Integer.valueOf(2));
      com.badlogic.gdx.a.a.a.ac titleLabel = Assets.skin.styledLabel("l1", "The Ghosts Got You!", "default30");
      this.content.a(titleLabel);
      Player player = gameScreen.getPlayer();
      this.content.e().c(40).a(Integer.valueOf(2));
      this.content.a(Assets.skin.label("tip", "Your Score: " + gameScreen.getWorld().getEndlessScore()));
      // Difficulties 1, 2 and 3 show the easy, normal and hard high scores; any other value shows
      // no high-score line.
      if (gameScreen.getWorld().getDifficulty() == 1)
      {
        this.content.e().c(10).a(Integer.valueOf(2));
        this.content.a(Assets.skin.label("tip", "High Score: " + player.getEasyEndless()));
      }
      else if (gameScreen.getWorld().getDifficulty() == 2)
      {
        this.content.e().c(10).a(Integer.valueOf(2));
        this.content.a(Assets.skin.label("tip", "High Score: " + player.getNormalEndless()));
      }
      else if (gameScreen.getWorld().getDifficulty() == 3)
      {
        this.content.e().c(10).a(Integer.valueOf(2));
        this.content.a(Assets.skin.label("tip", "High Score: " + player.getHardEndless()));
      }
      this.content.e().c(80);
    }
    else
    {
      this.content.e().c(40).a(Integer.valueOf(2));
      com.badlogic.gdx.a.a.a.ac titleLabel = Assets.skin.styledLabel("l1", "Level Failed!", "default30");
      this.content.a(titleLabel);
      this.content.e().c(40).a(Integer.valueOf(2));
      // The tip list can be empty, for example on level 2 with a generator, at most 3 slots and
      // neither shop nor map; then no tip line is shown.
      if (this.tips.size() > 0) {
        // nextInt(size) returns 0 to size-1, so any collected tip can be picked.
        this.content.a(Assets.skin.label("tip", this.tips.get(random.nextInt(this.tips.size()))));
      }
      this.content.e().c(80);
    }
    // The same field holds each new button in turn, so after the constructor it refers to the last
    // button added.
    this.button = new LabelledActor("continue", this.theme.button, this.theme.buttonPressed, Assets.font35, "Retry");
    this.button.c = new LevelFailedRetryListener(this, gameScreen);
    this.content.a(this.button);
    this.button = new LabelledActor("continue", this.theme.button, this.theme.buttonPressed, Assets.font35, "Main Menu");
    this.button.c = new MenuListener(this);
    this.content.a(this.button);
    com.badlogic.gdx.a.a.a.a.e buttonRow = this.content.e().b();
    boolean hasMap = gameScreen.getSettings().getCurrentPlayer().isMap();
    boolean hasShop = gameScreen.getSettings().getCurrentPlayer().isShop();
    // Taken unless both extra buttons follow, that is, when zero or one of Park Map and Ghost Shop
    // is added.
    if ((!hasMap) || (!hasShop)) {
      buttonRow.a(Integer.valueOf(2));
    }
    if (hasMap)
    {
      this.button = new LabelledActor("park map", this.theme.button, this.theme.buttonPressed, Assets.font35, "Park Map");
      this.button.c = new LevelFailedIntroListener(this, gameScreen);
      this.content.a(this.button);
    }
    if (hasShop)
    {
      this.button = new LabelledActor("shop", this.theme.button, this.theme.buttonPressed, Assets.font35, "Ghost Shop");
      this.button.c = new LevelFailedShopListener(this, gameScreen);
      this.content.a(this.button);
    }
  }
}
