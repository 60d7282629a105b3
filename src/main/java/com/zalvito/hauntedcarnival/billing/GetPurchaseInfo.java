/*
 * Builds a GET_PURCHASE_INFORMATION bundle with a fresh nonce and the notification ids, sends it
 * through the bound market service and returns the request id, which runIfConnected files so the
 * later RESPONSE_CODE finds this request.
 */
package com.zalvito.hauntedcarnival.billing;

import android.os.Bundle;
import android.os.RemoteException;

import com.zalvito.hauntedcarnival.screens.Checksum;
import com.zalvito.hauntedcarnival.screens.Defaults;

/**
 * Asks the market for the purchase details behind notification ids (GET_PURCHASE_INFORMATION);
 * they arrive as a PURCHASE_STATE_CHANGED notice.
 */
public final class GetPurchaseInfo extends BillingRequest {
    private final String[] notificationIds;

    public GetPurchaseInfo(BillingService service, int startId, String[] notificationIds) {
        super(service, startId);
        this.notificationIds = notificationIds;
    }

    @Override
    protected final long run() throws RemoteException {
        Bundle request = makeRequestBundle("GET_PURCHASE_INFORMATION");
        // Checksum.newNonce records this nonce, and verifyPurchase rejects a signed notice whose
        // nonce it does not hold.
        request.putLong("NONCE", Checksum.newNonce());
        request.putStringArray("NOTIFY_IDS", notificationIds);
        Bundle response = BillingService.marketService.a(request);
        return response.getLong("REQUEST_ID", Defaults.NONE);
    }
}
