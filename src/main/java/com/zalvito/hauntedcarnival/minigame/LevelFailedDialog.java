/*
 * Builds the dialog shown when a level is lost. It stops the music, plays the death sound, then
 * lays out a "Level Failed!" title and buttons in content. Retry restarts the level in the same
 * mode, and Main Menu returns to the start screen. When hardMode is false it also adds a hint line
 * and a Skip button. In hard mode both are left out, and a single e().c(50) step stands in for the
 * hint's rows.
 */
package com.zalvito.hauntedcarnival.minigame;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.c.LabelledActor;
import com.zalvito.hauntedcarnival.screens.BaseDialog;
import com.badlogic.gdx.a.a.a.ac;

public final class LevelFailedDialog
  extends BaseDialog
{
  private LabelledActor button;
  
  public LevelFailedDialog(WhackAMoleScreen screen, boolean hardMode)
  {
    super(screen, false);
    screen.getGame().stopMusic();
    screen.getGame().playEffect(Assets.deathSound, 10);
    this.content.e().c(10).a(Integer.valueOf(2));
    ac title = Assets.skin.styledLabel("l1", "Level Failed!", "default30");
    this.content.a(title);
    if (!hardMode)
    {
      this.content.e().c(10).a(Integer.valueOf(2));
      this.content.a(Assets.skin.styledLabel("", "Too hard? Choose 'Skip' below to get to the next level.", "default15"));
      this.content.e().c(20);
    }
    else
    {
      this.content.e().c(50);
    }
    // button is reassigned for each button made, so after construction it holds the last one: Skip
    // in normal mode, Main Menu in hard mode.
    this.button = new LabelledActor("continue", this.theme.buttonSmall, this.theme.buttonPressedSmall, Assets.font35, "Retry");
    this.button.c = new RetryListener(this, hardMode);
    this.content.a(this.button);
    this.button = new LabelledActor("continue", this.theme.buttonSmall, this.theme.buttonPressedSmall, Assets.font35, "Main Menu");
    this.button.c = new MainMenuListener(this);
    this.content.a(this.button);
    if (!hardMode)
    {
      this.content.e().c(10).a(Integer.valueOf(2));
      this.button = new LabelledActor("continue", this.theme.buttonSmall, this.theme.buttonPressedSmall, Assets.font35, "Skip");
      this.button.c = new SkipListener(this);
      this.content.a(this.button);
    }
  }
}
