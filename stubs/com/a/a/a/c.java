package com.a.a.a;

import android.os.Bundle;
import android.os.IBinder;

/**
 * STAND-IN for the app store's billing service stub (the AIDL Stub of IMarketBillingService,
 * obfuscated as com.a.a.a.c). There is no store here: a(IBinder) (asInterface) ignores the binder and
 * returns this stand-in service, which
 * - answers CHECK_BILLING_SUPPORTED with RESULT_OK (0);
 * - never completes a payment: REQUEST_PURCHASE is answered as canceled by the user
 *   (RESULT_USER_CANCELED, 1), with a request id and no purchase intent, so no checkout starts and no
 *   purchase notice ever follows;
 * - accepts RESTORE_TRANSACTIONS, GET_PURCHASE_INFORMATION and CONFIRM_NOTIFICATIONS (RESULT_OK and a
 *   request id) and sends nothing afterwards;
 * - answers any other method with RESULT_DEVELOPER_ERROR (5).
 * Only a test's own call to setPurchaseResponse may change the answer to REQUEST_PURCHASE.
 */
public class c implements b {
    private static final c SERVICE = new c();
    private static int purchaseResponse = 1;
    private static long nextRequestId = 1;

    public static b a(IBinder binder) {
        return SERVICE;
    }

    /** For tests: the RESPONSE_CODE the stand-in gives to REQUEST_PURCHASE (default 1, canceled). */
    public static void setPurchaseResponse(int responseCode) {
        purchaseResponse = responseCode;
    }

    @Override
    public synchronized Bundle a(Bundle request) {
        String method = request.getString("BILLING_REQUEST");
        Bundle response = new Bundle();
        if ("CHECK_BILLING_SUPPORTED".equals(method)) {
            response.putInt("RESPONSE_CODE", 0);
        } else if ("REQUEST_PURCHASE".equals(method)) {
            response.putInt("RESPONSE_CODE", purchaseResponse);
            response.putLong("REQUEST_ID", nextRequestId++);
        } else if ("RESTORE_TRANSACTIONS".equals(method) || "GET_PURCHASE_INFORMATION".equals(method)
                || "CONFIRM_NOTIFICATIONS".equals(method)) {
            response.putInt("RESPONSE_CODE", 0);
            response.putLong("REQUEST_ID", nextRequestId++);
        } else {
            response.putInt("RESPONSE_CODE", 5);
        }
        return response;
    }
}
