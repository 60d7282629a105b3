package com.zalvito.hauntedcarnival;

import android.app.Activity;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * The Android form that asks for a new player's name: Add stores the player in the game's settings
 * and returns to the main menu, Close just returns.
 */
public class NewPlayerActivity extends Activity
{
  /**
   * Key data of the redeem-code check (LicenseCodes XORs it with backends.android.f.a and
   * CipherData.payload). The real bytes are hidden game data that this source tree does not have;
   * it stays empty, so no key can be decoded from it and no code or purchase signature verifies.
   */
  public static byte[] encodedData = new byte[0];

  private EditText nameField;

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setTitle(R.string.new_player_title);
    setContentView(R.layout.new_player);
    this.nameField = findViewById(R.id.player_name);
    // The settings come from the running game, so HauntedCarnival must already have been
    // constructed when this form opens.
    findViewById(R.id.add_player).setOnClickListener(
        new AddPlayerClickListener(this, this.nameField, HauntedCarnival.getInstance().getSettings()));
    findViewById(R.id.close).setOnClickListener(new CloseClickListener(this));
  }

  /** Hides the soft keyboard before the form closes. */
  final void hideKeyboard()
  {
    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    // Uses the window token of the name field, which holds the keyboard focus. Flags 0 hides the
    // keyboard whatever way it was shown.
    imm.hideSoftInputFromWindow(this.nameField.getWindowToken(), 0);
  }
}
