package com.zalvito.hauntedcarnival.screens;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class PurchaseStore {
	/**
	 * Order matters: recordPurchase reads the purchase state from cursor index 2, which is the eee
	 * column.
	 */
	private static final String[] columns = new String[] { "aaa", "ccc", "eee", "ddd", "bbb",
		"fff", "ggg" };
	private static final String[] quantityColumns = new String[] { "_id", "quantity" };
	private DatabaseHelper helper;
	private SQLiteDatabase db;

	public PurchaseStore(Context context) {
		
		helper = new DatabaseHelper(this, context);
		db = helper.getWritableDatabase();
		
	}

	public final void close() {

		helper.close();

	}

	public final void markRedeemed(String purchaseToken) {
		
		ContentValues values = new ContentValues();
		values.put("ggg", 1);
		// Sets ggg to 1 on every xxx row whose aaa column equals the argument, while
		// recordPurchase writes new rows with ggg set to 0.
		db.update("xxx", values, "aaa=?", new String[] { purchaseToken });
		
	}

	/**
	 * @return the total quantity of all purchases for the given product.
	 */
	public synchronized final int recordPurchase(String orderId, String productId, PurchaseResult state, 
			long purchaseTime, String developerPayload, String purchaseToken) {

		ContentValues values = new ContentValues();
		values.put("aaa", orderId);
		values.put("ccc", productId);
		values.put("eee", state.ordinal());
		values.put("ddd", purchaseTime);
		values.put("bbb", developerPayload);
		values.put("fff", purchaseToken);
		values.put("ggg", 0);
		// SQLite's replace deletes any row that conflicts on a unique constraint and then inserts
		// this one.
		db.replace("xxx", null, values);

		int quantity = 0;
		Cursor cursor = db.query("xxx", columns, "ccc=?",
			new String[] { productId }, null, null, null, null);
		if (cursor != null) {
			try {
				// Counts only rows whose stored state is PURCHASED or REFUNDED. For example, two
				// purchased rows and one refunded row give 3, and rows in any other state add
				// nothing.
				while (cursor.moveToNext()) {
					state = PurchaseResult.fromIndex(cursor.getInt(2));
					if (state == PurchaseResult.PURCHASED || state == PurchaseResult.REFUNDED) {
						quantity++;
					}
				}
				// A count of zero deletes the product's yyy row rather than storing 0, so yyy
				// holds rows only for products with a positive count.
				if (quantity == 0) {
					db.delete("yyy", "_id=?", new String[] { productId });
				} else {
					values = new ContentValues();
					values.put("_id", productId);
					values.put("quantity", quantity);
					db.replace("yyy", null, values);
				}
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		}
		// Returns 0 when the query gives no cursor.
		return quantity;
	}

	public final Cursor queryQuantities() {

		// The caller owns the returned cursor and must close it.
		return db.query("yyy", quantityColumns, null, null, null, null, null);
		
	}

	public final Cursor queryPurchases() {

		return db.query("xxx", columns, null, null, null, null, null);
		
	}

}
