/*
 * A one-shot action that, when executed, calls finishAction on the Balloon it was built with.
 */
package com.zalvito.hauntedcarnival.minigame;

import com.zalvito.hauntedcarnival.c.OneShotAction;

final class MonsterTapAction
  extends OneShotAction
{
  private Balloon balloon;
  
  MonsterTapAction(Balloon balloon)
  {
    this.balloon = balloon;
  }
  
  @Override
  public final void execute()
  {
    this.balloon.finishAction();
  }
}
