package com.zalvito.hauntedcarnival;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class UriOpenClickListener
  implements DialogInterface.OnClickListener
{
  private HauntedCarnivalAndroid carnival;
  private Uri uri;
  
  UriOpenClickListener(HauntedCarnivalAndroid paramHauntedCarnivalAndroid, Uri paramUri)
  {
    this.carnival = paramHauntedCarnivalAndroid;
    this.uri = paramUri;
  }
  
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    Intent localIntent = new Intent("android.intent.action.VIEW", this.uri);
    this.carnival.startActivity(localIntent);
  }
}
