package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;
import com.badlogic.gdx.a.a.b.h;

/**
 * Pops the top dialog; the level select reference is stored but not used.
 */
final class GoBackListener
implements h
{
 private LevelSelectScreen levelSelect;
 private BaseScreen base;

 GoBackListener(LevelSelectScreen levelSelect, BaseScreen base)
 {
   this.levelSelect = levelSelect;
   this.base = base;
 }

 @Override
 public final void a(b button)
 {
   this.base.popDialog();
 }
}
