/*
 * Builds the pause dialog over a GameScreen, pausing music as soon as it is created. Rows are laid
 * out for the title, for FX and music volume sliders seeded from settings, and for FX and music
 * on/off check boxes. They are followed by Resume, Main Menu and Restart Level buttons, plus Park
 * Map when the current player uses the map. Each control reports through its own listener, which
 * holds this dialog and the game screen. The back key does not close the dialog; it pushes a
 * QuitLevelScreen instead.
 */
package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.c.LabelledActor;
import com.badlogic.gdx.a.a.a.ac;
import com.badlogic.gdx.a.a.a.ad;
import com.badlogic.gdx.a.a.a.ag;
import com.badlogic.gdx.a.a.a.a.e;

/**
 * This class represents the pause dialog and is displayed when the game is paused.
 */
public final class PauseScreen extends BaseDialog {
  GameScreen   gameScreen;
  /**
   * Volume values read from settings when the dialog opens; they are package-visible so other code
   * in this package can read them.
   */
  float        fxVolume;
  float        musicVolume;
  /**
   * Reused for each button that is created; once the constructor finishes it holds the last one
   * added.
   */
  private LabelledActor button;

  public PauseScreen(GameScreen screen) {
    super(screen);
    gameScreen = screen;
    screen.getGame().pauseMusic();

    content.e().c(10).a(2);
    ac title = Assets.skin.styledLabel("l1", "Game Paused", "default30");
    content.a(title);

    content.e().c(15);
    content.a(Assets.skin.label("volL", "FX Volume:"));
    content.a(Assets.skin.label("volL", "Music Volume:"));
    content.e();
    ad fxVol = new FxVolumeSlider(this, "fxVol", Assets.skin.sliderStyle("default"));
    content.a(fxVol);
    fxVol.a(screen.getSettings().getFxVol());
    fxVolume = screen.getSettings().getFxVol();
    fxVol.a(new SpeedListener(this, screen));

    ad musicVol = new MusicVolumeSlider(this, "mVol", Assets.skin.sliderStyle("default"));
    content.a(musicVol);
    musicVol.a(screen.getSettings().getmVol());
    musicVolume = screen.getSettings().getmVol();
    musicVol.a(new VolumeListener(this, screen));

    content.e().c(40);
    ag fxOn = Assets.skin.checkBox("", "Fx On");
    fxOn.g();
    // Each check box starts ticked when the matching off flag in settings is false.
    fxOn.a(!screen.getSettings().isFxOff());
    fxOn.a(new FxToggleListener(this, screen));
    content.a(fxOn);
    ag musicOn = Assets.skin.checkBox("", "Music On");
    musicOn.g();
    musicOn.a(!screen.getSettings().isMusicOff());
    musicOn.a(new MusicToggleListener(this, screen));
    content.a(musicOn);

    content.e().c(25);
    button = new LabelledActor("continue", theme.button, theme.buttonPressed, Assets.font35, "Resume");
    button.c = new RetryListener(this, screen);
    content.a(button);

    button = new LabelledActor("continue", theme.button, theme.buttonPressed, Assets.font35, "Main Menu");
    button.c = new OptionsListener(this, screen);
    content.a(button);

    // This row gets a(2), like the title row, only when Restart Level is its sole button, that is,
    // when no Park Map button follows.
    e menuCell = content.e().b();

    boolean usingMap = screen.getSettings().getCurrentPlayer().isMap();
    if (!usingMap)
      menuCell.a(2);
    button = new LabelledActor("restart", theme.button, theme.buttonPressed, Assets.font35, "Restart Level");
    button.c = new PauseRestartListener(this, screen);
    content.a(button);

    if (usingMap) {
      button =
          new LabelledActor("park map", theme.button, theme.buttonPressed, Assets.font35, "Park Map");
      button.c = new StartGameListener(this, screen);
      content.a(button);
    }
  }


  @Override
  protected boolean onBack() {
    gameScreen.pushDialog(new QuitLevelScreen(gameScreen));
    return true;
  }

}
