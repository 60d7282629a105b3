package com.zalvito.hauntedcarnival.billing;

import android.os.Bundle;
import android.os.RemoteException;

import com.zalvito.hauntedcarnival.screens.Defaults;

/**
 * Tells the market that the purchases behind these notification ids are recorded
 * (CONFIRM_NOTIFICATIONS), so it stops sending them.
 */
public final class ConfirmNotifications extends BillingRequest {
    private final String[] notificationIds;

    public ConfirmNotifications(BillingService service, int startId, String[] notificationIds) {
        super(service, startId);
        this.notificationIds = notificationIds;
    }

    @Override
    protected final long run() throws RemoteException {
        Bundle request = makeRequestBundle("CONFIRM_NOTIFICATIONS");
        // All ids are confirmed in one call.
        request.putStringArray("NOTIFY_IDS", notificationIds);
        Bundle response = BillingService.marketService.a(request);
        // Defaults.NONE when the answer carries no REQUEST_ID.
        return response.getLong("REQUEST_ID", Defaults.NONE);
    }
}
