package com.zalvito.hauntedcarnival.minigame;

import com.zalvito.hauntedcarnival.c.OneShotAction;

final class MonsterTapAction
  extends OneShotAction
{
  private Balloon mole;
  
  /**
   * Ends the given balloon's current action when the one-shot action fires.
   */
  MonsterTapAction(Balloon paramBalloon)
  {
    this.mole = paramBalloon;
  }
  
  @Override
  public final void execute()
  {
    this.mole.finishAction();
  }
}
