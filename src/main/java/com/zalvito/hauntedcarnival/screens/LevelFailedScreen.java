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
  private static Random random = new Random();
  private GameScreen frame;
  private LabelledActor retryButton;
  private List<String> tips;
  
  public LevelFailedScreen(GameScreen paramGameScreen)
  {
    super(paramGameScreen);
    this.tips = new LinkedList<String>();
    paramGameScreen.getGame().stopMusic();
    paramGameScreen.getGame().playEffect(Assets.deathSound, 10);
    if (paramGameScreen.getWorld().getLevel() == 1)
    {
      this.tips.add("Tip: Pay attention to the dialogs.");
    }
    else
    {
      if (!paramGameScreen.getWorld().getLevelData().hasGenerator()) {
        this.tips.add("Tip: Make sure to build lots of batteries");
      }
      if (paramGameScreen.getWorld().getLevel() > 3) {
        this.tips.add("Tip: Use 'Move' to reposition items");
      }
      if (paramGameScreen.getSettings().getCurrentPlayer().getSlots() > 3) {
        this.tips.add("Tip: Use Ghost Glue for a strong defence");
      }
      if (paramGameScreen.getSettings().getCurrentPlayer().isShop())
      {
        this.tips.add("Tip: Visit the ghost shop for upgrades");
        this.tips.add("Tip: Capture ghosts to get money for upgrades");
        this.tips.add("Tip: Upgrades help you get past hard levels");
      }
      if (paramGameScreen.getSettings().getCurrentPlayer().isMap())
      {
        this.tips.add("Tip: Save the EMP grenade for tough situations");
        this.tips.add("Tip: Replay levels on the Park Map for more $");
        this.tips.add("Tip: Visit the map to replay past levels");
      }
    }
    this.frame = paramGameScreen;
    if (paramGameScreen.getWorld().getLevelData().awardsStars())
    {
      this.content.e().c(40).a(Integer.valueOf(2));
      com.badlogic.gdx.a.a.a.ac localObject3 = Assets.skin.a("l1", "The Ghosts Got You!", "default30");
      this.content.a(localObject3);
      Player localPlayer = paramGameScreen.getPlayer();
      this.content.e().c(40).a(Integer.valueOf(2));
      this.content.a(Assets.skin.b("tip", "Your Score: " + paramGameScreen.getWorld().getEndlessScore()));
      if (paramGameScreen.getWorld().getLevelNumber() == 1)
      {
        this.content.e().c(10).a(Integer.valueOf(2));
        this.content.a(Assets.skin.b("tip", "High Score: " + localPlayer.getEasyEndless()));
      }
      else if (paramGameScreen.getWorld().getLevelNumber() == 2)
      {
        this.content.e().c(10).a(Integer.valueOf(2));
        this.content.a(Assets.skin.b("tip", "High Score: " + localPlayer.getNormalEndless()));
      }
      else if (paramGameScreen.getWorld().getLevelNumber() == 3)
      {
        this.content.e().c(10).a(Integer.valueOf(2));
        this.content.a(Assets.skin.b("tip", "High Score: " + localPlayer.getHardEndless()));
      }
      this.content.e().c(80);
    }
    else
    {
      this.content.e().c(40).a(Integer.valueOf(2));
      com.badlogic.gdx.a.a.a.ac localObject1 = Assets.skin.a("l1", "Level Failed!", "default30");
      this.content.a(localObject1);
      this.content.e().c(40).a(Integer.valueOf(2));
      if (this.tips.size() > 0) {
        this.content.a(Assets.skin.b("tip", this.tips.get(random.nextInt(this.tips.size()))));
      }
      this.content.e().c(80);
    }
    this.retryButton = new LabelledActor("continue", this.theme.button, this.theme.buttonPressed, Assets.font35, "Retry");
    this.retryButton.c = new LevelFailedRetryListener(this, paramGameScreen);
    this.content.a(this.retryButton);
    this.retryButton = new LabelledActor("continue", this.theme.button, this.theme.buttonPressed, Assets.font35, "Main Menu");
    this.retryButton.c = new MenuListener(this);
    this.content.a(this.retryButton);
    com.badlogic.gdx.a.a.a.a.e localObject2 = this.content.e().b();
    boolean bool1 = paramGameScreen.getSettings().getCurrentPlayer().isMap();
    boolean bool2 = paramGameScreen.getSettings().getCurrentPlayer().isShop();
    if ((!bool1) || (!bool2)) {
      localObject2.a(Integer.valueOf(2));
    }
    if (bool1)
    {
      this.retryButton = new LabelledActor("park map", this.theme.button, this.theme.buttonPressed, Assets.font35, "Park Map");
      this.retryButton.c = new LevelFailedIntroListener(this, paramGameScreen);
      this.content.a(this.retryButton);
    }
    if (bool2)
    {
      this.retryButton = new LabelledActor("shop", this.theme.button, this.theme.buttonPressed, Assets.font35, "Ghost Shop");
      this.retryButton.c = new LevelFailedShopListener(this, paramGameScreen);
      this.content.a(this.retryButton);
    }
  }
}
