package com.zalvito.hauntedcarnival.billing;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.zalvito.hauntedcarnival.screens.Defaults;
import com.zalvito.hauntedcarnival.screens.ResultCallback;
import com.zalvito.hauntedcarnival.screens.UiBridge;

/**
 * Asks the market to buy one product. The market answers with a checkout intent, which the UI
 * starts; the outcome comes back as RESPONSE_CODE and is passed to the UI listener.
 */
public final class RestoreTransactions extends BillingRequest {

    public RestoreTransactions(BillingService service, String productId) {
        super(service, -1);
        // The product id is kept in the base class's name, which identifies the purchase when the
        // answer is forwarded.
        this.name = productId;
    }

    @Override
    protected final long run() throws RemoteException {
        Bundle request = makeRequestBundle("REQUEST_PURCHASE");
        request.putString("ITEM_ID", name);
        Bundle response = BillingService.marketService.a(request);
        PendingIntent pendingIntent = response.getParcelable("PURCHASE_INTENT");
        if (pendingIntent == null) {
            // No checkout to show: the market's answer is the outcome of this purchase.
            ResultCallback result = ResultCallback.fromCode(response.getInt("RESPONSE_CODE",
                    ResultCallback.RESULT_ERROR.ordinal()));
            Log.e("BillingService", "Error with requestPurchase: " + result);
            // RESULT_OK without a checkout intent can't be a completed purchase, so it is reported
            // as an error. Other codes are passed on as they are.
            responseCodeReceived(result == ResultCallback.RESULT_OK ? ResultCallback.RESULT_ERROR : result);
            // Nothing waits for a RESPONSE_CODE for this request.
            return Defaults.NONE;
        }
        // The UI starts the checkout.
        UiBridge.forwardIntent(pendingIntent, new Intent());
        return response.getLong("REQUEST_ID", Defaults.NONE);
    }

    @Override
    public final void responseCodeReceived(ResultCallback result) {
        UiBridge.forwardPurchase(this, result);
    }
}
