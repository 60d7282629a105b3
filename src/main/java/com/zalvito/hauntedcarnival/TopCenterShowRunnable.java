package com.zalvito.hauntedcarnival;

import android.widget.RelativeLayout;

final class TopCenterShowRunnable
  implements Runnable
{
  private HauntedCarnivalAndroid activity;
  
  TopCenterShowRunnable(HauntedCarnivalAndroid paramHauntedCarnivalAndroid)
  {
    this.activity = paramHauntedCarnivalAndroid;
  }
  
  public final void run()
  {
    synchronized (HauntedCarnivalAndroid.lock)
    {
      RelativeLayout.LayoutParams localLayoutParams = new RelativeLayout.LayoutParams(-2, -2);
      localLayoutParams.addRule(10);
      localLayoutParams.addRule(14);
      this.activity.adView.setVisibility(0);
      this.activity.adView.setLayoutParams(localLayoutParams);
      return;
    }
  }
}
