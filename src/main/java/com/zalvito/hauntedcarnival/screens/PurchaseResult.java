/*
 * Purchase outcomes. fromIndex maps an index back to a value, and any index that is negative or
 * past REFUNDED gives CANCELED.
 */
package com.zalvito.hauntedcarnival.screens;

public enum PurchaseResult {
  PURCHASED,

  CANCELED,

  REFUNDED;

  public static PurchaseResult fromIndex(int index) {
    PurchaseResult[] values = values();
    if ((0 <= index) && (index < values.length)) {
      return values[index];
    }
    return CANCELED;
  }
}
