/*
 * Hides the activity's ad banner. It holds the same shared lock as the two show runnables, so a
 * hide and a show never interleave.
 */
package com.zalvito.hauntedcarnival;

import android.view.View;

final class HideViewRunnable
  implements Runnable
{
  private HauntedCarnivalAndroid activity;
  
  HideViewRunnable(HauntedCarnivalAndroid activity)
  {
    this.activity = activity;
  }
  
  public final void run()
  {
    synchronized (HauntedCarnivalAndroid.lock)
    {
      // If no banner exists yet, the run does nothing.
      if (this.activity.adView != null) {
        this.activity.adView.setVisibility(View.INVISIBLE);
      }
      return;
    }
  }
}
