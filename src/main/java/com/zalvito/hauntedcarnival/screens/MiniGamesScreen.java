/*
 * Builds the mini-games dialog: a title, a flick-scrolling list with one row per game, and a Close
 * button. Each row comes from addGameButton, which shows the game name and three stars filled from
 * the current player's star count. It then adds either a Play! button wired to the given listener
 * or an inactive Locked button. Four real games are listed from the player's progress, followed by
 * four placeholder rows that are always locked. The Close button goes through HideHudListener,
 * while the back key goes through onBack.
 */
package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.HauntedCarnival;
import com.zalvito.hauntedcarnival.c.LabelledActor;
import com.zalvito.hauntedcarnival.c.FlickScrollPane;
import com.zalvito.hauntedcarnival.settings.Player;
import com.zalvito.hauntedcarnival.settings.Settings;
import com.badlogic.gdx.a.a.a.a.c;
import com.badlogic.gdx.a.a.a.ac;
import com.badlogic.gdx.a.a.a.n;
import com.badlogic.gdx.a.a.a.p;
import com.badlogic.gdx.a.a.b.f;
import com.badlogic.gdx.a.a.b.h;
import com.badlogic.gdx.graphics.g;

/**
 * This class shows the main mini games menu.
 */
public final class MiniGamesScreen extends BaseDialog {

  public MiniGamesScreen(final BaseScreen screen) {
    super(screen, true);
    HauntedCarnival hc = screen.getGame();
    Settings settings = hc.getSettings();
    content.a(Assets.skin.styledLabel("title", "Mini Games", "default25"));
    content.e().c(10);
    c innerList = new c();
    FlickScrollPane scrollGroup = new FlickScrollPane("", stage, innerList);
    content.a(scrollGroup);
    // The current player must be non-null, because its star and unlock getters are called directly
    // for each game row.
    Player player = screen.getGame().getSettings().getCurrentPlayer();

    addGameButton(innerList, "Endless", player.getEndlessStars(), player.isEndless(),
        new StartSettingsListener(this, hc, settings));

    addGameButton(innerList, "Duck Hunt", player.getDuckHuntStars(), player.isDuckHunt(),
        new StartFirstLevelListener(this, hc));
    addGameButton(innerList, "Balloon Cross", player.getFroggerStars(), player.isFrogger(),
        new StartBonusListener(this, hc));
    addGameButton(innerList, "Whack-A-Mole", player.getWamStars(), player.isWam(),
        new StartWhackAMoleListener(this, hc));
    // Four placeholder rows with zero stars and owned set to false, so each one shows Locked and
    // its NoOpListener is never attached.
    for (int i = 0; i < 4; i++) {
      addGameButton(innerList, "(In Level Pack Two)", 0, false, new NoOpListener(this));
    }

    LabelledActor close =
        new LabelledActor("close", theme.button, theme.buttonPressed, Assets.font35, "Close");
    // Close uses HideHudListener, while the back key uses onBack, which only pops this dialog from
    // its parent.
    close.c = new HideHudListener(this, screen);
    content.e().c(10);
    content.a(close);

  }

  /**
   * Adds one row to innerList; the listener is attached to the Play! button only when owned is
   * true.
   */
  private void addGameButton(c innerList, String gameName, int stars, boolean owned,
      h listener) {
    p rowPane = Assets.skin.panel("", stage, 1, 1);
    innerList.e();
    innerList.a(rowPane);
    c rowInner = new c();
    rowPane.a(rowInner);
    g textColor;
    textColor = owned ? g.a : new g(1, 1, 1, 0.5f);
    rowInner.a(new ac("", gameName,
        new n(Assets.font35, textColor)))
        .a(300);
    c starHolder = new c();
    f star;
    // Stars fill in order: with stars equal to 2, the tests stars > 0 and stars > 1 pass and stars
    // > 2 fails, giving two on and one off.
    star = new f("", stars > 0 ? theme.starOn : theme.starOff);
    star.s_2.e = owned ? 1.0f : 0.5f;
    f star2;
    star2 = new f("", stars > 1 ? theme.starOn : theme.starOff);
    star2.s_2.e = owned ? 1.0f : 0.5f;
    f star3;
    star3 = new f("", stars > 2 ? theme.starOn : theme.starOff);
    star3.s_2.e = owned ? 1.0f : 0.5f;
    starHolder.a(star);
    starHolder.a(star2);
    starHolder.a(star3);
    rowInner.a(starHolder);
    if (owned) {
      LabelledActor play =
          new LabelledActor("", HauntedCarnival.getInstance().getDialogAssets().buttonSmall,
              HauntedCarnival.getInstance().getDialogAssets().buttonPressedSmall, Assets.font35, "Play!");
      play.c = listener;
      rowInner.a(play);
    } else {
      LabelledActor lock =
          new LabelledActor("", HauntedCarnival.getInstance().getDialogAssets().buttonSmall,
              HauntedCarnival.getInstance().getDialogAssets().buttonSmall, Assets.font35, "Locked");
      // The Locked button gets the same 0.5 as the stars of unowned rows, and it is given no
      // listener.
      lock.s_2.e = 0.5f;
      rowInner.a(lock);
    }


  }


  @Override
  protected boolean onBack() {
    parent.popDialog();
    return true;
  }



}
