/*
 * On click, opens a dialog over the shop's parent screen: the bucks screen when the host reports
 * billing as supported, otherwise the plain shop screen.
 */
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
    if (this.owner.parent.game.getHost().isBillingSupported())
    {
      this.owner.parent.pushDialog(new BucksScreen(this.owner.parent, this.owner));
      return;
    }
    this.owner.parent.pushDialog(new ShopScreen(this.owner.parent));
  }
}
