package com.a.a.a;

import android.app.ActivityThread;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

/**
 * STAND-IN for the app store's billing service stub (the AIDL Stub of IMarketBillingService,
 * obfuscated as com.a.a.a.c). There is no store here: a(IBinder) (asInterface) ignores the binder and
 * returns this stand-in service, which
 * - answers CHECK_BILLING_SUPPORTED with RESULT_OK (0);
 * - never completes a payment: REQUEST_PURCHASE is answered as canceled by the user
 *   (RESULT_USER_CANCELED, 1), with a request id and no purchase intent, so no checkout starts and no
 *   purchase notice ever follows;
 * - accepts RESTORE_TRANSACTIONS as a store with nothing to restore: RESULT_OK and a request id, then
 *   the RESPONSE_CODE broadcast (RESULT_OK) for that request and no purchase notice;
 * - accepts GET_PURCHASE_INFORMATION and CONFIRM_NOTIFICATIONS (RESULT_OK and a request id) and sends
 *   nothing afterwards;
 * - answers any other method with RESULT_DEVELOPER_ERROR (5).
 */
public class c implements b {
    private static final c SERVICE = new c();
    private static long nextRequestId = 1;

    /**
     * This ignores the binder and always returns the one shared service; the store's stub wraps
     * the binder it is given in a proxy.
     */
    public static b a(IBinder binder) {
        return SERVICE;
    }

    @Override
    public synchronized Bundle a(Bundle request) {
        String method = request.getString("BILLING_REQUEST");
        Bundle response = new Bundle();
        if ("CHECK_BILLING_SUPPORTED".equals(method)) {
            response.putInt("RESPONSE_CODE", 0);
        } else if ("REQUEST_PURCHASE".equals(method)) {
            response.putInt("RESPONSE_CODE", 1);
            response.putLong("REQUEST_ID", nextRequestId++);
        } else if ("RESTORE_TRANSACTIONS".equals(method)) {
            final long requestId = nextRequestId++;
            response.putInt("RESPONSE_CODE", 0);
            response.putLong("REQUEST_ID", requestId);
            // The outcome follows as the store's broadcast, once the caller has recorded the request id.
            final Context app = ActivityThread.currentApplication();
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                public void run() {
                    app.sendBroadcast(new Intent("com.android.vending.billing.RESPONSE_CODE")
                            .setPackage(app.getPackageName()).putExtra("request_id", requestId)
                            .putExtra("response_code", 0));
                }
            });
        } else if ("GET_PURCHASE_INFORMATION".equals(method) || "CONFIRM_NOTIFICATIONS".equals(method)) {
            response.putInt("RESPONSE_CODE", 0);
            response.putLong("REQUEST_ID", nextRequestId++);
        } else {
            response.putInt("RESPONSE_CODE", 5);
        }
        return response;
    }
}
