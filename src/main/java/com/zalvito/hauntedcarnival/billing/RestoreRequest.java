/*
 * Sends RESTORE_TRANSACTIONS with a fresh nonce through the bound market service. Unlike the base
 * request, which only logs the market's answer code, it passes that answer on to the UI listener.
 */
package com.zalvito.hauntedcarnival.billing;

import android.os.Bundle;
import android.os.RemoteException;

import com.zalvito.hauntedcarnival.screens.Checksum;
import com.zalvito.hauntedcarnival.screens.Defaults;
import com.zalvito.hauntedcarnival.screens.ResultCallback;
import com.zalvito.hauntedcarnival.screens.UiBridge;

/**
 * Asks the market to send again every managed purchase of this account (RESTORE_TRANSACTIONS);
 * they arrive as PURCHASE_STATE_CHANGED notices.
 */
public final class RestoreRequest extends BillingRequest {

    public RestoreRequest(BillingService service) {
        // Start id -1: this request is built by its own constructor, not from a service start
        // command.
        super(service, -1);
    }

    @Override
    protected final long run() throws RemoteException {
        Bundle request = makeRequestBundle("RESTORE_TRANSACTIONS");
        // Remembered in Checksum, so the signed notice this restore triggers passes
        // verifyPurchase's nonce check.
        request.putLong("NONCE", Checksum.newNonce());
        Bundle response = BillingService.marketService.a(request);
        return response.getLong("REQUEST_ID", Defaults.NONE);
    }

    @Override
    public final void responseCodeReceived(ResultCallback result) {
        // UiBridge hands the result to the UI side rather than leaving it in the log.
        UiBridge.forwardResult(result);
    }
}
