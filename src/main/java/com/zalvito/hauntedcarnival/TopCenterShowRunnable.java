/*
 * Shows the ad banner pinned to the top edge and centered horizontally. It holds the shared
 * activity lock, so it can't run alongside the hide or top-right runnables.
 */
package com.zalvito.hauntedcarnival;

import android.view.View;
import android.widget.RelativeLayout;

final class TopCenterShowRunnable
  implements Runnable
{
  private HauntedCarnivalAndroid activity;
  
  TopCenterShowRunnable(HauntedCarnivalAndroid activity)
  {
    this.activity = activity;
  }
  
  public final void run()
  {
    synchronized (HauntedCarnivalAndroid.lock)
    {
      // Fresh params on each run mean a rule from an earlier placement, such as align-right,
      // doesn't carry over.
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
      params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
      params.addRule(RelativeLayout.CENTER_HORIZONTAL);
      this.activity.adView.setVisibility(View.VISIBLE);
      this.activity.adView.setLayoutParams(params);
      return;
    }
  }
}
