package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.c.LabelledActor;

public final class QuitLevelScreen
  extends BaseDialog
{
  public QuitLevelScreen(GameScreen paramGameScreen)
  {
    super(paramGameScreen, false);
    this.content.e().a(Integer.valueOf(2));
    com.badlogic.gdx.a.a.a.ac localObject1 = Assets.skin.a("l1", "Quit this level?", "default30");
    this.content.a(localObject1);
    this.content.e().a(Integer.valueOf(2)).c(20);
    localObject1 = Assets.skin.b("l2", "Your progress will be lost.");
    this.content.a(localObject1);
    this.content.e().c(20);
    LabelledActor localObject2 = new LabelledActor("yes", this.theme.button, this.theme.buttonPressed, Assets.font35, "Yes");
    this.content.a(localObject2);
    localObject2.c = new QuitLevelListener(this, paramGameScreen);
    localObject2 = new LabelledActor("no", this.theme.button, this.theme.buttonPressed, Assets.font35, "No");
    this.content.a(localObject2);
    localObject2.c = new QuitCancelListener(this, paramGameScreen);
  }
  
  @Override
  protected final boolean onBack()
  {
    this.game.popScreen();
    return true;
  }
}
