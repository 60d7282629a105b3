package com.zalvito.hauntedcarnival;

import android.view.View;

final class CloseClickListener
  implements View.OnClickListener
{
  private NewPlayerActivity activity;
  
  CloseClickListener(NewPlayerActivity paramNewPlayerActivity)
  {
    this.activity = paramNewPlayerActivity;
  }
  
  public final void onClick(View paramView)
  {
    NewPlayerActivity.access$100(this.activity);
    this.activity.finish();
  }
}
