/*
 * Shows the ad banner in the top-right corner. It uses the same shared activity lock as the
 * centered and hide runnables, so banner changes run one at a time.
 */
package com.zalvito.hauntedcarnival;

import android.view.View;
import android.widget.RelativeLayout;

final class TopRightShowRunnable
  implements Runnable
{
  private HauntedCarnivalAndroid activity;
  
  TopRightShowRunnable(HauntedCarnivalAndroid activity)
  {
    this.activity = activity;
  }
  
  public final void run()
  {
    synchronized (HauntedCarnivalAndroid.lock)
    {
      // Fresh params on each run mean a centering rule from an earlier placement doesn't carry
      // over.
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
      params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
      params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
      this.activity.adView.setLayoutParams(params);
      this.activity.adView.setVisibility(View.VISIBLE);
      return;
    }
  }
}
