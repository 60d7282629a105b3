package com.zalvito.hauntedcarnival.screens;

import android.content.Context;

/**
 * A runnable that records a purchase and passes the result to the UI listener.
 */
final class PurchaseRecordTask implements Runnable {
  // The context used to open the purchase store.
  private Context context;
  // The purchase details.
  private String sku;
  private String orderId;
  private long timestamp;
  private PurchaseResult result;
  private String purchaseData;
  private String signature;

  PurchaseRecordTask(Context context, String sku, String orderId, PurchaseResult result, long timestamp, String developerPayload, String purchaseData) {
    this.context = context;
    this.sku = sku;
    this.orderId = orderId;
    this.result = result;
    this.timestamp = timestamp;
    // The parameter named purchaseData goes into signature and developerPayload goes into
    // purchaseData, so argument order matters.
    this.purchaseData = developerPayload;
    this.signature = purchaseData;
  }

  @Override
  public final void run() {
    PurchaseStore store = new PurchaseStore(context);
    int count = store.recordPurchase(sku, orderId, result, timestamp, purchaseData, Checksum.sign(signature, orderId));
    store.close();
    // The lock on UiBridge.class keeps the listener from changing between the null check and the
    // call.
    synchronized (UiBridge.class) {
      IntentSenderLauncher listener = UiBridge.uiListener;
      if (listener != null) {
        // orderId goes where postResult expects the sku, and the record count goes where it
        // expects a signature.
        listener.postResult(result, orderId, count, timestamp, purchaseData);
      }
    }
  }
}
