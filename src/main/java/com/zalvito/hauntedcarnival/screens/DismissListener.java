package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

final class DismissListener implements h {
  private ConfirmDialog owner;
  private BaseScreen screen;
  DismissListener(ConfirmDialog confirmDialog, BaseScreen game2) {
    owner = confirmDialog;
    screen = game2;
  }

  @Override
  public void a(b event) {
    screen.popScreen();
  }
}
