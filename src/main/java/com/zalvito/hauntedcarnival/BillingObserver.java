/*
 * Receives the billing service's callbacks and applies them to the Android activity. Setup reports
 * whether billing is supported and, if it is, starts a database restore. A successful restore sets
 * a flag in the activity's private preferences. A purchased item is added to the owned products,
 * logged as an event and reported to the game's listener. A purchase request the market did not
 * take goes to that listener's error callback instead.
 */
package com.zalvito.hauntedcarnival;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;

import com.zalvito.hauntedcarnival.billing.BillingRequest;
import com.zalvito.hauntedcarnival.screens.IntentSenderLauncher;
import com.zalvito.hauntedcarnival.screens.PurchaseResult;
import com.zalvito.hauntedcarnival.screens.ResultCallback;

import java.util.Collections;

final class BillingObserver
  extends IntentSenderLauncher
{
  private HauntedCarnivalAndroid activity;
  
  public BillingObserver(HauntedCarnivalAndroid activity, Handler handler)
  {
    super(activity, handler);
    this.activity = activity;
  }
  
  @Override
  public final void onInventoryLoaded(ResultCallback result)
  {
    if (result == ResultCallback.RESULT_OK)
    {
      Log.d("HauntedCarnival", "completed RestoreTransactions request");
      // commit writes synchronously, so the flag is stored before this callback returns.
      SharedPreferences.Editor editor = this.activity.getPreferences(Context.MODE_PRIVATE).edit();
      editor.putBoolean("db_initialized", true);
      editor.commit();
      return;
    }
    Log.d("HauntedCarnival", "RestoreTransactions error: " + result);
  }
  
  @Override
  public final void onPurchaseFinished(BillingRequest purchase, ResultCallback result)
  {
    Log.d("HauntedCarnival", purchase.name + ": " + result);
    // A purchase the market did not take (canceled, unavailable, error) is reported to the game's
    // listener, on the game's thread like the purchase results.
    final StateListener listener = this.activity.purchaseObserver;
    if (result != ResultCallback.RESULT_OK && listener != null)
    {
      // The result's text is taken now because the listener runs later, on the game thread.
      final String code = result.toString();
      com.badlogic.gdx.Gdx.app.b(new Runnable()
      {
        public void run()
        {
          listener.onError(code);
        }
      });
    }
  }
  
  @Override
  public final void onPurchaseResult(PurchaseResult status, String sku)
  {
    Log.i("HauntedCarnival", "onPurchaseStateChange() itemId: " + sku + " " + status);
    // Only the PURCHASED state adds the sku and notifies the listener; every other state is only
    // logged before the requery.
    if (status == PurchaseResult.PURCHASED)
    {
      this.activity.ownedProducts.add(sku);
      this.activity.logEvent("purchase", Collections.singletonMap("itemId", sku));
      if (this.activity.purchaseObserver != null) {
        this.activity.purchaseObserver.onSuccess();
      }
    }
    // This runs for every state, not only purchases, so the activity's cursor is refreshed after
    // any change.
    this.activity.cursor.requery();
  }
  
  @Override
  public final void onSetupFinished(boolean supported)
  {
    Log.i("HauntedCarnival", "supported: " + supported);
    if (supported)
    {
      this.activity.restoreDatabase();
      this.activity.billingSupported = true;
      return;
    }
    // Billing stays marked unsupported and no restore is attempted.
    this.activity.billingSupported = false;
  }
}
