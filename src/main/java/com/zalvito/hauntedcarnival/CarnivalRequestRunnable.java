/*
 * When run, switches the given game to a newly built main menu screen, so the switch can be posted
 * as a deferred action.
 */
package com.zalvito.hauntedcarnival;

import com.zalvito.hauntedcarnival.screens.MainMenuScreen;

final class CarnivalRequestRunnable
  implements Runnable
{
  private HauntedCarnival carnival;
  
  CarnivalRequestRunnable(HauntedCarnival carnival)
  {
    this.carnival = carnival;
  }
  
  public final void run()
  {
    this.carnival.setScreen(new MainMenuScreen(this.carnival));
  }
}
