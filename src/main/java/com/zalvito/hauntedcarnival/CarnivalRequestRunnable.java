package com.zalvito.hauntedcarnival;

import com.zalvito.hauntedcarnival.screens.MainMenuScreen;

final class CarnivalRequestRunnable
  implements Runnable
{
  private HauntedCarnival carnival;
  
  CarnivalRequestRunnable(HauntedCarnival paramHauntedCarnival)
  {
    this.carnival = paramHauntedCarnival;
  }
  
  public final void run()
  {
    MainMenuScreen localMainMenuScreen = new MainMenuScreen(this.carnival);
    this.carnival.setScreen(localMainMenuScreen);
  }
}
