/*
 * When fired, closes the current dialog by popping it from the BaseScreen given at construction;
 * the ConfirmDialog reference is only stored.
 */
package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

final class DismissListener implements h {
  private ConfirmDialog owner;
  private BaseScreen screen;
  DismissListener(ConfirmDialog confirmDialog, BaseScreen screen) {
    owner = confirmDialog;
    this.screen = screen;
  }

  @Override
  public void a(b event) {
    screen.popDialog();
  }
}
