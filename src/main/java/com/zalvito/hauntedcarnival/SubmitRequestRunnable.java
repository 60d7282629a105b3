package com.zalvito.hauntedcarnival;

import com.zalvito.hauntedcarnival.screens.MainMenuScreen;

final class SubmitRequestRunnable
  implements Runnable
{
  private AddPlayerClickListener listener;
  
  SubmitRequestRunnable(AddPlayerClickListener paramAddPlayerClickListener)
  {
    this.listener = paramAddPlayerClickListener;
  }
  
  public final void run()
  {
    MainMenuScreen localMainMenuScreen = new MainMenuScreen(HauntedCarnival.getInstance());
    HauntedCarnival.getInstance().setScreen(localMainMenuScreen);
  }
}
