package com.zalvito.hauntedcarnival.world.levels;

import com.zalvito.hauntedcarnival.Assets;
import com.zalvito.hauntedcarnival.screens.BaseScreen;
import com.zalvito.hauntedcarnival.screens.TipScreen;

/**
 * Tip screen that shows an arrow moving back and forth.
 */
final class IntroScene extends TipScreen {
  /**
   * The tutorial this tip belongs to, kept for use by the tip screen's actions.
   */
  private TeslaCoilTutorial tutorial;
  
  IntroScene(TeslaCoilTutorial tutorial, String text, BaseScreen parent) {
    super(text, parent);
    this.tutorial = tutorial;
  }
  
  @Override
  protected final void addTipText(String message) {
    // add an arrow that moves back and forth
    com.badlogic.gdx.a.a.b.f arrow = new com.badlogic.gdx.a.a.b.f(
        "ar", Assets.arrow);
    content.a(arrow).f(40);
    arrow.j_2 = 120;
    arrow.k = 140;
    // Slides the arrow from x 80 to 120 and back, half a second each way.
    arrow.a(com.badlogic.gdx.a.a.c.c.a(
        com.badlogic.gdx.a.a.c.h.a(
            com.badlogic.gdx.a.a.c.s.a(80, 140, 0.5f),
            com.badlogic.gdx.a.a.c.s.a(120, 140, 0.5f))));
    
    // The arrow is added before the base text so it sits above the message in the content table.
    super.addTipText(message);
  }
}
