/*
 * Static relay between billing code and the UI through one IntentSenderLauncher. setListener and
 * clearListener are synchronized. Each forwarding method checks the field and drops the call when
 * no listener is set, and forwardIntent also logs it. runInBackground does not use the listener;
 * it starts a new thread that runs a PurchaseRecordTask.
 */
package com.zalvito.hauntedcarnival.screens;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.zalvito.hauntedcarnival.billing.BillingRequest;

public class UiBridge
{
    static IntentSenderLauncher uiListener;

    public static synchronized void setListener(IntentSenderLauncher i_listener)
    {
        uiListener = i_listener;
    }

    public static synchronized void clearListener()
    {
    	uiListener = null;
    }

    public static void setUiFlag(boolean i_success)
    {
		if (uiListener != null)
		{
			uiListener.onSetupFinished(i_success);
		}
    }

    public static void forwardIntent(PendingIntent i_intent, Intent i_data)
    {
		if (uiListener == null)
		{
			Log.d("rh", "UI is not running");
			return;
		}

		uiListener.startIntent(i_intent, i_data);
    }

    /**
     * Returns at once, and the task receives its arguments in a different order from this method's
     * parameters.
     */
    public static void runInBackground(Context i_context, PurchaseResult i_result, String message, String i_id, long i_price,
    		String i_base, String i_sig)
    {
		new Thread(new PurchaseRecordTask(i_context, i_id, message, i_result, i_price, i_base, i_sig)).start();
    }

    public static void forwardPurchase(BillingRequest i_purchase, ResultCallback i_result)
    {
		if (uiListener != null)
		{
			uiListener.onPurchaseFinished(i_purchase, i_result);
		}
    }

    public static void forwardResult(ResultCallback i_result)
    {
		if (uiListener != null)
		{
			uiListener.onInventoryLoaded(i_result);
		}
    }
}
