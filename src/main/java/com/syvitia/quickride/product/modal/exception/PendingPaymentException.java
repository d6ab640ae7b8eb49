/*
 * Signals that a borrower still owes money. It always passes
 * ProductException.PENDING_PAYMENT_FROM_BORROWER as its code, together with a details map that
 * callers may key with the two constants below.
 */
package com.syvitia.quickride.product.modal.exception;

import com.syvitia.quickride.result.QuickRideException;

import java.util.HashMap;

public class PendingPaymentException extends QuickRideException {
    public static final String PENDING_AMOUNT = "PENDING_AMOUNT";
    public static final String PENDING_AMOUNT_DETAILS = "PENDING_AMOUNT_DETAILS";

    public PendingPaymentException(HashMap<String, Object> errorDetailsMap) {
        super(ProductException.PENDING_PAYMENT_FROM_BORROWER, errorDetailsMap);
    }
}
