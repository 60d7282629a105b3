package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;

final class PostPurchaseHandler
  implements com.badlogic.gdx.a.a.b.h
{
  private GhostShopScreen owner;
  
  PostPurchaseHandler(GhostShopScreen owner)
  {
    this.owner = owner;
  }
  
  public final void a(b event)
  {
    if (this.owner.game.game.getHost().isBillingSupported())
    {
      this.owner.game.pushScreen(new BucksScreen(this.owner.game, this.owner));
      return;
    }
    this.owner.game.pushScreen(new ShopScreen(this.owner.game));
  }
}
