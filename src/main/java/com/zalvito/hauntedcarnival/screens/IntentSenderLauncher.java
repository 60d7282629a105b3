package com.zalvito.hauntedcarnival.screens;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Handler;
import android.util.Log;

import com.zalvito.hauntedcarnival.billing.BillingRequest;

import java.lang.reflect.Method;

/**
 * Provides a bridge between the user interface and the billing-in-app service
 * on Android.
 */
public abstract class IntentSenderLauncher {
  // The Activity hosting the UI.
  private final Activity activity;

  /**
   * Stored with the activity and not read again in this class.
   */
  private final Handler handler;

  // Activity#startIntentSender, looked up by reflection; null when unavailable.
  private Method startIntentSenderMethod;

  // Reused argument array for the reflective call.
  private Object[] args = new Object[5];

  // The parameters types of the activity method.
  // See Activity#startIntentSender(IntentSender, Intent, int, int, int)
  private static final Class[] START_INTENT_SENDER_TYPES = {
    IntentSender.class, Intent.class, int.class, int.class, int.class
  };

  public abstract void onSetupFinished(boolean successful);

  public abstract void onInventoryLoaded(ResultCallback result);

  public abstract void onPurchaseResult(PurchaseResult status, String sku);

  public abstract void onPurchaseFinished(BillingRequest purchase, ResultCallback result);

  /**
   * Create a new instance.
   * @param activity The Activity hosting the UI.
   * @param handler A Handler.
   */
  public IntentSenderLauncher(Activity activity, Handler handler) {
    this.activity = activity;
    this.handler = handler;

    // Look up startIntentSender on the activity's class.
    try {
      // The method is looked up once here, so each launch skips the lookup.
      startIntentSenderMethod = this.activity.getClass().getMethod("startIntentSender", START_INTENT_SENDER_TYPES);
    } catch (SecurityException sce) {
      // A null method makes startIntent fall back to PendingIntent.send.
      startIntentSenderMethod = null;
    } catch (NoSuchMethodException e) {
      startIntentSenderMethod = null;
    }
  }

  /** Starts the given PendingIntent with the fill-in Intent. */
  final void startIntent(PendingIntent pendingIntent, Intent fillInIntent) {
    // Use startIntentSender when available, else send the PendingIntent directly.
    if (startIntentSenderMethod != null) {
      try {
        // The args array is shared, so concurrent calls would overwrite each other's arguments.
        args[0] = pendingIntent.getIntentSender();
        args[1] = fillInIntent;
        // Zero flag mask, zero flag values and zero extra flags.
        args[2] = 0;
        args[3] = 0;
        args[4] = 0;
        // Any failure, including one thrown by the invoked method, is logged and swallowed; the
        // caller learns nothing.
        startIntentSenderMethod.invoke(activity, args);
      } catch (Exception e) {
        Log.e("po", "error starting activity", e);
      }
    } else {
      try {
        pendingIntent.send(activity, 0 /* code */, fillInIntent);
      } catch (PendingIntent.CanceledException e) {
        Log.e("po", "error starting activity", e);
      }
    }
  }

  final void postResult(final PurchaseResult status, final String sku, final int signature, final long orderTime, final String orderId) {
    // The result is handed to another thread as a runnable instead of being delivered on the
    // calling thread.
    com.badlogic.gdx.Gdx.app.b(new PurchaseRecordRunnable(this, status, sku, signature, orderTime, orderId));
  }
}
