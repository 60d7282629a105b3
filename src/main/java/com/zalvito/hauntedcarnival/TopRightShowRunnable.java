package com.zalvito.hauntedcarnival;

import android.widget.RelativeLayout;

final class TopRightShowRunnable
  implements Runnable
{
  private HauntedCarnivalAndroid activity;
  
  TopRightShowRunnable(HauntedCarnivalAndroid paramHauntedCarnivalAndroid)
  {
    this.activity = paramHauntedCarnivalAndroid;
  }
  
  public final void run()
  {
    synchronized (HauntedCarnivalAndroid.lock)
    {
      RelativeLayout.LayoutParams localLayoutParams = new RelativeLayout.LayoutParams(-2, -2);
      localLayoutParams.addRule(10);
      localLayoutParams.addRule(11);
      this.activity.adView.setLayoutParams(localLayoutParams);
      this.activity.adView.setVisibility(0);
      return;
    }
  }
}
