package com.zalvito.hauntedcarnival.billing;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.zalvito.hauntedcarnival.screens.ResultCallback;

/**
 * A request to the market billing service. It runs at once when the service is bound; otherwise it
 * waits in BillingService.pendingRequests until onServiceConnected runs it.
 */
public abstract class BillingRequest {
    private final BillingService service;
    /**
     * The service start id. Requests made without a start command pass -1.
     */
    private final int startId;
    /**
     * The product a purchase request is for; other requests leave it null.
     */
    public String name;

    public BillingRequest(BillingService service, int startId) {
        this.service = service;
        this.startId = startId;
    }

    public final int getStartId() {
        return startId;
    }

    /**
     * Runs the request now if the service is bound, else binds and queues it. False when the
     * service can't be bound.
     */
    public final boolean runRequest() {
        if (runIfConnected()) {
            return true;
        }
        if (service.bindToMarketService()) {
            // Queued only once binding has begun. The list is static, shared by every request
            // waiting for the connection.
            BillingService.pendingRequests.add(this);
            return true;
        }
        return false;
    }

    /**
     * Sends the request if the service is bound. A request id of 0 or more waits in
     * pendingRequestsById for its RESPONSE_CODE.
     */
    public final boolean runIfConnected() {
        if (BillingService.marketService != null) {
            try {
                long requestId = run();
                // A negative id means no answer is expected, so nothing is kept for it.
                if (requestId >= 0) {
                    BillingService.pendingRequestsById.put(requestId, this);
                }
                return true;
            } catch (RemoteException e) {
                Log.w("BillingService", "remote billing service crashed");
                // Dropping the binding makes the next runRequest bind again and queue the request
                // instead of failing.
                BillingService.marketService = null;
            }
        }
        return false;
    }

    /**
     * Sends the request to the bound service; returns its request id, or -1 when none is expected.
     */
    protected abstract long run() throws RemoteException;

    /**
     * The market's answer to this request (RESPONSE_CODE broadcast). Requests that pass the answer
     * on override this.
     */
    public void responseCodeReceived(ResultCallback result) {
        Log.i("BillingService", getClass().getSimpleName() + " answered " + result);
    }

    protected Bundle makeRequestBundle(String method) {
        Bundle request = new Bundle();
        request.putString("BILLING_REQUEST", method);
        // Every request names billing API version 1 and this app's package.
        request.putInt("API_VERSION", 1);
        request.putString("PACKAGE_NAME", service.getPackageName());
        return request;
    }
}
