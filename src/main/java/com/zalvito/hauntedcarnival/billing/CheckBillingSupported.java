/*
 * Asks the store whether in-app billing is supported and publishes the answer through
 * UiBridge.setUiFlag; run needs BillingService.marketService to be connected.
 */
package com.zalvito.hauntedcarnival.billing;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.zalvito.hauntedcarnival.screens.Defaults;
import com.zalvito.hauntedcarnival.screens.ResultCallback;
import com.zalvito.hauntedcarnival.screens.UiBridge;

public final class CheckBillingSupported extends BillingRequest {
    private BillingService service;

    public CheckBillingSupported(BillingService service) {
        // startId -1 keeps onServiceConnected from stopping the service because of this request.
        super(service, -1);
        this.service = service;
    }

    @Override
    protected final long run() throws RemoteException {
        Log.i("BillingService", "Running billing supported request");
        Bundle request = makeRequestBundle("CHECK_BILLING_SUPPORTED");
        Bundle response = BillingService.marketService.a(request);
        int responseCode = response.getInt("RESPONSE_CODE");
        ResultCallback result = ResultCallback.fromCode(responseCode);
        Log.i("BillingService", "CheckBillingSupported response code: " + result);
        // The flag comes from the raw code and is true only when it equals RESULT_OK's ordinal.
        UiBridge.setUiFlag(responseCode == ResultCallback.RESULT_OK.ordinal());
        return Defaults.NONE;
    }
}
