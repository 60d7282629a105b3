package com.zalvito.hauntedcarnival.screens;

/**
 * Carries one purchase result to be handled later; run passes on only the status and product name,
 * while count, time and receipt are just held.
 */
final class PurchaseRecordRunnable implements Runnable {
	private IntentSenderLauncher owner;
	private PurchaseResult status;
	private String name;
	private int count;
	private long timestamp;
	private String receipt;
	PurchaseRecordRunnable(IntentSenderLauncher owner, PurchaseResult status, 
			String name, int count, long timestamp, String receipt) {
		
		
		this.owner = owner;
		this.status = status;
		this.name = name;
		this.count = count;
		this.timestamp = timestamp;
		this.receipt = receipt;
		
	}
	@Override
	public void run() {

		owner.onPurchaseResult(status, name);
		
	}
}
