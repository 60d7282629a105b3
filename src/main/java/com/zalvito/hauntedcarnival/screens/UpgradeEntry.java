/*
 * Pairs one Upgrade with the LabelledActor button shown for it; both fields are set only in the
 * constructor.
 */
package com.zalvito.hauntedcarnival.screens;

import com.zalvito.hauntedcarnival.c.LabelledActor;
import com.zalvito.hauntedcarnival.world.upgrades.Upgrade;

final class UpgradeEntry {
  private Upgrade upgrade;
  private LabelledActor button;

  public UpgradeEntry(Upgrade upgrade, LabelledActor button) {
    this.upgrade = upgrade;
    this.button = button;
  }
}
