package com.zalvito.hauntedcarnival;

final class HideViewRunnable
  implements Runnable
{
  private HauntedCarnivalAndroid activity;
  
  HideViewRunnable(HauntedCarnivalAndroid paramHauntedCarnivalAndroid)
  {
    this.activity = paramHauntedCarnivalAndroid;
  }
  
  public final void run()
  {
    synchronized (HauntedCarnivalAndroid.lock)
    {
      if (this.activity.adView != null) {
        this.activity.adView.setVisibility(4);
      }
      return;
    }
  }
}
