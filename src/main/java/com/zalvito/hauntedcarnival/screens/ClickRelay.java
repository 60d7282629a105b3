package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;

final class ClickRelay
  implements com.badlogic.gdx.a.a.b.h
{
  private GhostShopScreen owner;
  
  ClickRelay(GhostShopScreen paramGhostShopScreen)
  {
    this.owner = paramGhostShopScreen;
  }
  
  public final void a(b paramB)
  {
    this.owner.onBack();
  }
}
