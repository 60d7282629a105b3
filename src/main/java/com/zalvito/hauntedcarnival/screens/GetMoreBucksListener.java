package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;

final class GetMoreBucksListener
  implements com.badlogic.gdx.a.a.b.h
{
  private GhostShopScreen owner;
  
  GetMoreBucksListener(GhostShopScreen owner)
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
    this.owner.game.pushScreen(new CannotPurchaseDialog(this.owner.game));
  }
}
