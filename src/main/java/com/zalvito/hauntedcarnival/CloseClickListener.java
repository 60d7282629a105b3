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
    this.activity.hideKeyboard();
    this.activity.finish();
  }
}
