package com.zalvito.hauntedcarnival;

import android.view.View;

final class CloseClickListener
  implements View.OnClickListener
{
  private NewPlayerActivity activity;
  
  CloseClickListener(NewPlayerActivity activity)
  {
    this.activity = activity;
  }
  
  /**
   * Closes without adding a player.
   */
  public final void onClick(View view)
  {
    // The keyboard is hidden before the activity finishes.
    this.activity.hideKeyboard();
    this.activity.finish();
    // With the last player deleted, the main menu is built anew: it adds and saves the default player.
    if (HauntedCarnival.getInstance().getSettings().getPlayers().isEmpty())
      HauntedCarnival.getInstance().setPendingAction(new SubmitRequestRunnable(null));
  }
}
