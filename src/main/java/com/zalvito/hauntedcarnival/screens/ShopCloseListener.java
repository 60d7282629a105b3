package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;

final class ShopCloseListener
  implements com.badlogic.gdx.a.a.b.h
{
  private GhostShopScreen owner;
  
  ShopCloseListener(GhostShopScreen owner)
  {
    this.owner = owner;
  }
  
  public final void a(b button)
  {
    this.owner.onBack();
  }
}
