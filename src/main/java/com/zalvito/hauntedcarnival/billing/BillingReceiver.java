package com.zalvito.hauntedcarnival.billing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Receives the market's billing broadcasts and hands each to BillingService as a start command.
 * IN_APP_NOTIFY becomes a request for the purchase information behind its notification id.
 */
public class BillingReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // An explicit component, so only BillingService receives the command. The original action
        // is kept for the other two notices.
        Intent command = new Intent(action, null, context, BillingService.class);
        if ("com.android.vending.billing.IN_APP_NOTIFY".equals(action)) {
            command.setAction("com.zalvito.hauntedcarnival.GET_PURCHASE_INFORMATION");
            // Only the notification id is passed on. The details are fetched by a new request.
            command.putExtra("notification_id", intent.getStringExtra("notification_id"));
        } else if ("com.android.vending.billing.PURCHASE_STATE_CHANGED".equals(action)
                || "com.android.vending.billing.RESPONSE_CODE".equals(action)) {
            // All extras are copied, so the signed data and signature reach the service unchanged.
            command.putExtras(intent);
        } else {
            // Any other action is ignored and no service is started.
            Log.w("BillingReceiver", "unexpected action: " + action);
            return;
        }
        context.startService(command);
    }
}
