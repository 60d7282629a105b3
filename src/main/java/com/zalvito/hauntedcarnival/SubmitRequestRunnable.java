/*
 * When run, replaces the game singleton's current screen with a newly built main menu, as a
 * pending action queued after the player form closes.
 */
package com.zalvito.hauntedcarnival;

import com.zalvito.hauntedcarnival.screens.MainMenuScreen;

final class SubmitRequestRunnable
  implements Runnable
{
  private AddPlayerClickListener listener;
  
  SubmitRequestRunnable(AddPlayerClickListener listener)
  {
    this.listener = listener;
  }
  
  public final void run()
  {
    HauntedCarnival.getInstance().setScreen(new MainMenuScreen(HauntedCarnival.getInstance()));
  }
}
