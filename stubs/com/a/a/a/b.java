package com.a.a.a;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * STAND-IN for the app store's in-app billing service interface (the market's IMarketBillingService
 * AIDL interface, obfuscated as com.a.a.a.b). Not the store's code: only the one call the game makes.
 * a(Bundle) is sendBillingRequest: the request bundle names its method under "BILLING_REQUEST"; the
 * answer bundle carries "RESPONSE_CODE" (and "REQUEST_ID" / "PURCHASE_INTENT" where the method has them).
 */
public interface b {
    Bundle a(Bundle request) throws RemoteException;
}
