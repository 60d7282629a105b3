/*
 * Runs the app's in-app billing through the store's billing service and sends the store's replies
 * back into the game. onStart picks what to do from each start intent's action. Confirmations and
 * purchase-information requests become request objects. Signed purchase-state broadcasts are
 * verified and passed to UiBridge. Response codes are matched to waiting requests by id.
 * onServiceConnected stores the connection in marketService and then drains the queued requests in
 * order; the queues and the connection are static, so every instance shares them.
 */
package com.zalvito.hauntedcarnival.billing;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.provider.Settings;
import android.util.Log;

import com.zalvito.hauntedcarnival.screens.Checksum;
import com.zalvito.hauntedcarnival.screens.PurchaseData;
import com.zalvito.hauntedcarnival.screens.ResultCallback;
import com.zalvito.hauntedcarnival.screens.UiBridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

public class BillingService extends Service implements ServiceConnection {

    /**
     * Set from the binder on connection and cleared on disconnect; requests such as
     * CheckBillingSupported call through it, so it is null until binding completes.
     */
    static com.a.a.a.b marketService;
    /**
     * Requests waiting for a connection; onServiceConnected runs them head first and removes each
     * one only after it has run.
     */
    static LinkedList<BillingRequest> pendingRequests = new LinkedList<BillingRequest>();
    /**
     * Keyed by request id; an entry is removed when its RESPONSE_CODE broadcast arrives.
     */
    static HashMap<Long, BillingRequest> pendingRequestsById = new HashMap<Long, BillingRequest>();

    /**
     * Sets the base Context that bindService, unbindService and getContentResolver rely on, for an
     * instance that was not given one by the system.
     */
    public final void attachContext(Context context) {
        attachBaseContext(context);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onStart(Intent intent, int startId) {
        if (intent != null) {
            String action = intent.getAction();
            Log.i("BillingService", "handleCommand() action: " + action);
            if ("com.zalvito.hauntedcarnival.CONFIRM_NOTIFICATION"
                    .equals(action)) {
                String[] notificationIds = intent.getStringArrayExtra("notification_id");
                confirmNotifications(startId, notificationIds);
            } else if ("com.zalvito.hauntedcarnival.GET_PURCHASE_INFORMATION"
                    .equals(action)) {
                String notificationId = intent.getStringExtra("notification_id");
                (new GetPurchaseInfo(this, startId,
                        new String[] { notificationId })).runRequest();
            } else if ("com.android.vending.billing.PURCHASE_STATE_CHANGED"
                    .equals(action)) {
                String signedData = intent.getStringExtra("inapp_signed_data");
                String signature = intent.getStringExtra("inapp_signature");
                handlePurchaseStateChanged(startId, signedData, signature);
            } else if ("com.android.vending.billing.RESPONSE_CODE"
                    .equals(action)) {
                // Missing extras default to request id -1 and to the ordinal of RESULT_ERROR.
                long requestId = intent.getLongExtra("request_id", -1L);
                int response = intent.getIntExtra("response_code",
                        ResultCallback.RESULT_ERROR.ordinal());
                ResultCallback responseCode = ResultCallback.fromCode(response);
                BillingRequest request = pendingRequestsById.get(requestId);
                if (request != null) {
                    String logMsg = request.getClass().getSimpleName()
                            + ": " + responseCode;
                    Log.d("BillingService", logMsg);
                    request.responseCodeReceived(responseCode);
                }
                // The id is dropped whether or not a request was found, so a repeated response for
                // the same id is ignored.
                pendingRequestsById.remove(requestId);
            }
        }
    }

    final boolean bindToMarketService() {
        try {
            Log.i("BillingService", "binding to Market billing service");
            Intent intent = new Intent("com.android.vending.billing.MarketBillingService.BIND");
            // Android 5 and later bind only explicit service intents: name the store's package.
            intent.setPackage("com.android.vending");
            boolean result = bindService(intent, this, 1);
            if (result) {
                return true;
            } else {
                Log.e("BillingService", "Could not bind to service.");
                return false;
            }
        } catch (SecurityException security) {
            Log.e("BillingService", "Security exception: " + security);
        }
        return false;
    }

    public final boolean isBillingSupported() {
        // The value returned is runRequest's result; the store's actual answer is published
        // separately by CheckBillingSupported.run through UiBridge.setUiFlag.
        CheckBillingSupported request = new CheckBillingSupported(this);
        boolean connected = request.runRequest();
        Log.i("BillingService", "Billing connectivity: " + connected);
        return connected;
    }

    public final boolean requestPurchase(String productId) {
        return new RestoreTransactions(this, productId)
                .runRequest();
    }

    public final boolean restoreTransactions() {
        return (new RestoreRequest(this))
                .runRequest();
    }

    private boolean confirmNotifications(int startId, String notifyIds[]) {
        return (new ConfirmNotifications(this, startId, notifyIds))
                .runRequest();
    }

    private void handlePurchaseStateChanged(int startId, String signedData,
                                            String signature) {
        // A null result means the signed data did not verify, and nothing is passed on or
        // confirmed.
        ArrayList<PurchaseData> purchases = Checksum.verifyPurchase(signedData,
                signature);
        if (purchases == null) {
            return;
        }
        ArrayList<String> notifyIds = new ArrayList<String>();
        PurchaseData purchase;
        // The for update clause runs after each body pass, so each purchase goes to
        // UiBridge.runInBackground, with the device's android_id setting, after its notification
        // id is collected; an empty list makes no calls.
        for (Iterator<PurchaseData> iterator = purchases.iterator(); iterator
                .hasNext(); UiBridge.runInBackground(this, purchase.purchaseState,
                purchase.productId, purchase.orderId, purchase.purchaseTime,
                purchase.developerPayload,
                Settings.Secure.getString(getContentResolver(),
                        "android_id"))
        ) {
            purchase = iterator.next();
            if (purchase.notificationId != null) {
                notifyIds.add(purchase.notificationId);
            }
        }

        // Only purchases that carried a notification id are confirmed, all in one request under
        // this startId.
        if (!notifyIds.isEmpty()) {
            confirmNotifications(startId,
                    (String[]) notifyIds
                            .toArray(new String[notifyIds.size()]));
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Log.d("BillingService", "Billing service connected");
        marketService = com.a.a.a.c.a(service);
        // Tracks the largest startId among the requests run here; -1 means none, so stopSelf is
        // skipped.
        int startId = -1;
        BillingRequest request;
        do {
            if ((request = pendingRequests.peek()) == null) {
                break;
            }
            // A request that cannot run stays at the head of the queue and binding is retried, so
            // later requests keep their order.
            if (request.runIfConnected()) {
                pendingRequests.remove();
                if (startId < request.getStartId())
                    startId = request.getStartId();
            } else {
                this.bindToMarketService();
                return;
            }
        } while (true);
        // stopSelf(startId) stops the service only if startId is the most recent id it was started
        // with.
        if (startId >= 0) {
            Log.i("BillingService", "stopping service, startId: " + startId);
            stopSelf(startId);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        Log.w("BillingService", "Billing service disconnected");
        marketService = null;
    }

    public final void unbindFromMarket() {
        try {
            unbindService(this);
        } catch (IllegalArgumentException e) {
            // service was not bound
        }
    }
}
