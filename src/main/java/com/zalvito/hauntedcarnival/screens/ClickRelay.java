/*
 * Button handler that forwards a click on its button to the ghost shop's onBack.
 */
package com.zalvito.hauntedcarnival.screens;

import com.badlogic.gdx.a.a.b.b;

final class ClickRelay
  implements com.badlogic.gdx.a.a.b.h
{
  private GhostShopScreen owner;
  
  ClickRelay(GhostShopScreen owner)
  {
    this.owner = owner;
  }
  
  public final void a(b button)
  {
    this.owner.onBack();
  }
}
