package com.zalvito.hauntedcarnival;

import com.zalvito.hauntedcarnival.screens.MainMenuScreen;

final class ReturnToMainMenuRunnable
  implements Runnable
{
  private AddPlayerClickListener listener;
  
  ReturnToMainMenuRunnable(AddPlayerClickListener listener)
  {
    this.listener = listener;
  }
  
  public final void run()
  {
    HauntedCarnival.getInstance().setScreen(new MainMenuScreen(HauntedCarnival.getInstance()));
  }
}
