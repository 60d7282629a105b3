/*
 * Confirmation dialog asking whether to quit the current level, warning that progress will be
 * lost. Yes and No buttons are wired to their listeners, and the back key closes the dialog.
 */
package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.c.LabelledActor;

public final class QuitLevelScreen
  extends BaseDialog
{
  public QuitLevelScreen(GameScreen gameScreen)
  {
    super(gameScreen, false);
    this.content.e().a(Integer.valueOf(2));
    com.badlogic.gdx.a.a.a.ac label = Assets.skin.styledLabel("l1", "Quit this level?", "default30");
    this.content.a(label);
    this.content.e().a(Integer.valueOf(2)).c(20);
    label = Assets.skin.label("l2", "Your progress will be lost.");
    this.content.a(label);
    this.content.e().c(20);
    LabelledActor button = new LabelledActor("yes", this.theme.button, this.theme.buttonPressed, Assets.font35, "Yes");
    this.content.a(button);
    button.c = new QuitLevelListener(this, gameScreen);
    button = new LabelledActor("no", this.theme.button, this.theme.buttonPressed, Assets.font35, "No");
    this.content.a(button);
    button.c = new CloseGameListener(this, gameScreen);
  }
  
  @Override
  protected final boolean onBack()
  {
    // Back pops only the top dialog and reports the key as handled, so the level underneath stays
    // open.
    this.parent.popDialog();
    return true;
  }
}
