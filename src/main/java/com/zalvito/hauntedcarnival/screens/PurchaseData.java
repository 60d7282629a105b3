/*
 * Carries one purchase order's state, notification id, product, order id, time and payload as
 * public mutable fields, filled once by the constructor.
 */
package com.zalvito.hauntedcarnival.screens;

/**
 * One order out of a verified PURCHASE_STATE_CHANGED notice.
 */
public final class PurchaseData {
    public PurchaseResult purchaseState;
    public String notificationId;
    public String productId;
    public String orderId;
    public long purchaseTime;
    public String developerPayload;

    /**
     * Stores each argument as given, nulls included, with no checks or copying, so callers must
     * pass values already verified.
     */
    public PurchaseData(PurchaseResult purchaseState, String notificationId, String productId,
            String orderId, long purchaseTime, String developerPayload) {
        this.purchaseState = purchaseState;
        this.notificationId = notificationId;
        this.productId = productId;
        this.orderId = orderId;
        this.purchaseTime = purchaseTime;
        this.developerPayload = developerPayload;
    }
}
