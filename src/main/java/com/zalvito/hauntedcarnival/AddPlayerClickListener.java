/*
 * Handles the confirm tap on the new-player form. A non-blank name is added to the settings and
 * saved, the form closes, and a rebuilt main menu is queued on the game as a pending action.
 */
package com.zalvito.hauntedcarnival;

import android.view.View;
import android.widget.EditText;

import com.zalvito.hauntedcarnival.settings.Settings;

final class AddPlayerClickListener
  implements View.OnClickListener
{
  private NewPlayerActivity activity;
  private EditText nameField;
  private Settings settings;
  
  AddPlayerClickListener(NewPlayerActivity activity, EditText nameField, Settings settings)
  {
    this.activity = activity;
    this.nameField = nameField;
    this.settings = settings;
  }
  
  public final void onClick(View view)
  {
    String name = this.nameField.getText().toString().trim();
    // Trimming first means a name of only spaces counts as empty, so the tap does nothing and the
    // form stays open.
    if (name.length() > 0)
    {
      this.settings.addPlayer(name);
      this.settings.save();
      this.activity.hideKeyboard();
      this.activity.finish();
      HauntedCarnival.getInstance().setPendingAction(new SubmitRequestRunnable(this));
    }
  }
}
