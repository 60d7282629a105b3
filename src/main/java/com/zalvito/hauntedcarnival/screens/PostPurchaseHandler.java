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
      this.owner.game.pushDialog(new BucksScreen(this.owner.game, this.owner));
      return;
    }
    this.owner.game.pushDialog(new ShopScreen(this.owner.game));
  }
}
