package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.c.LabelledActor;
import com.zalvito.hauntedcarnival.world.upgrades.Upgrade;
import com.badlogic.gdx.a.a.b.b;

import java.util.List;

final class UpgradePurchaseHandler
  implements com.badlogic.gdx.a.a.b.h
{
  final GhostShopScreen owner;
  final LabelledActor button;
  final Upgrade upgrade;
  final List upgrades;
  
  UpgradePurchaseHandler(GhostShopScreen paramGhostShopScreen, Upgrade paramUpgrade, List paramList, LabelledActor paramLabelledActor)
  {
    this.owner = paramGhostShopScreen;
    this.upgrade = paramUpgrade;
    this.upgrades = paramList;
    this.button = paramLabelledActor;
  }
  
  public final void a(b paramB)
  {
    this.owner.game.pushScreen(new ChoiceDialog(this.owner.game, "Purchase Upgrade?", "Buy '" + this.upgrade.getName() + "' for $" + this.upgrade.getCost() + "?", "Yes", "no", new PurchaseListener(this)));
  }
}
