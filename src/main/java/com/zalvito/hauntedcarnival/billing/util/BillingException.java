/*
 * Checked exception for billing errors, with or without a message.
 */
package com.zalvito.hauntedcarnival.billing.util;

public final class BillingException extends Exception {

    public BillingException() {
    }

    public BillingException(String s) {
        super(s);
    }
}
