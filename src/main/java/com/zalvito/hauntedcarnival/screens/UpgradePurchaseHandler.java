/*
 * On click, asks the player to confirm buying the upgrade in a yes/no dialog that shows its name
 * and cost over the shop's parent screen. Confirmation goes to a PurchaseListener, which receives
 * this handler and through it the upgrade, the list and the button.
 */
package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.c.LabelledActor;
import com.zalvito.hauntedcarnival.world.upgrades.Upgrade;
import com.badlogic.gdx.a.a.b.b;

import java.util.List;

final class UpgradePurchaseHandler
  implements com.badlogic.gdx.a.a.b.h
{
  /**
   * These fields are package-visible so the PurchaseListener that receives this handler can read
   * them.
   */
  final GhostShopScreen owner;
  final LabelledActor button;
  final Upgrade upgrade;
  final List upgrades;
  
  UpgradePurchaseHandler(GhostShopScreen owner, Upgrade upgrade, List upgrades, LabelledActor button)
  {
    this.owner = owner;
    this.upgrade = upgrade;
    this.upgrades = upgrades;
    this.button = button;
  }
  
  public final void a(b event)
  {
    this.owner.parent.pushDialog(new ChoiceDialog(this.owner.parent, "Purchase Upgrade?", "Buy '" + this.upgrade.getName() + "' for $" + this.upgrade.getCost() + "?", "Yes", "no", new PurchaseListener(this)));
  }
}
