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
  
  public BillingObserver(HauntedCarnivalAndroid paramHauntedCarnivalAndroid, Handler paramHandler)
  {
    super(paramHauntedCarnivalAndroid, paramHandler);
    this.activity = paramHauntedCarnivalAndroid;
  }
  
  @Override
  public final void onInventoryLoaded(ResultCallback paramResultCallback)
  {
    if (paramResultCallback == ResultCallback.RESULT_OK)
    {
      Log.d("HauntedCarnival", "completed RestoreTransactions request");
      SharedPreferences.Editor localEditor = this.activity.getPreferences(Context.MODE_PRIVATE).edit();
      localEditor.putBoolean("db_initialized", true);
      localEditor.commit();
      return;
    }
    Log.d("HauntedCarnival", "RestoreTransactions error: " + paramResultCallback);
  }
  
  @Override
  public final void onPurchaseFinished(BillingRequest paramBillingRequest, ResultCallback paramResultCallback)
  {
    Log.d("HauntedCarnival", paramBillingRequest.name + ": " + paramResultCallback);
    // A purchase the market did not take (canceled, unavailable, error) is reported to the game's
    // listener, on the game's thread like the purchase results.
    final StateListener listener = this.activity.purchaseObserver;
    if (paramResultCallback != ResultCallback.RESULT_OK && listener != null)
    {
      final String code = paramResultCallback.toString();
      com.badlogic.gdx.l.a.b(new Runnable()
      {
        public void run()
        {
          listener.onError(code);
        }
      });
    }
  }
  
  @Override
  public final void onPurchaseResult(PurchaseResult paramPurchaseResult, String paramString)
  {
    Log.i("HauntedCarnival", "onPurchaseStateChange() itemId: " + paramString + " " + paramPurchaseResult);
    if (paramPurchaseResult == PurchaseResult.PURCHASED)
    {
      this.activity.ownedProducts.add(paramString);
      this.activity.logEvent("purchase", Collections.singletonMap("itemId", paramString));
      if (this.activity.purchaseObserver != null) {
        this.activity.purchaseObserver.onSuccess();
      }
    }
    this.activity.cursor.requery();
  }
  
  @Override
  public final void onSetupFinished(boolean paramBoolean)
  {
    Log.i("HauntedCarnival", "supported: " + paramBoolean);
    if (paramBoolean)
    {
      this.activity.restoreDatabase();
      this.activity.billingSupported = true;
      return;
    }
    this.activity.billingSupported = false;
  }
}
