/*
 * Dialog button handler that opens the stored URI with a view intent from the activity, whichever
 * dialog button was pressed.
 */
package com.zalvito.hauntedcarnival;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class UriOpenClickListener
  implements DialogInterface.OnClickListener
{
  private HauntedCarnivalAndroid carnival;
  private Uri uri;
  
  UriOpenClickListener(HauntedCarnivalAndroid carnival, Uri uri)
  {
    this.carnival = carnival;
    this.uri = uri;
  }
  
  public final void onClick(DialogInterface dialog, int which)
  {
    // startActivity throws ActivityNotFoundException if no installed app can view the URI.
    this.carnival.startActivity(new Intent(Intent.ACTION_VIEW, this.uri));
  }
}
