/*
 * Defines the product module's error codes as offsets from a base of 30000. It wraps a code,
 * optionally with a cause, in an exception passed up to QuickRideException. The codes run 30001
 * through 30024 in order, then 30026; no constant here uses 30025.
 */
package com.syvitia.quickride.product.modal.exception;

import com.syvitia.quickride.result.QuickRideException;

public class ProductException extends QuickRideException {
    /**
     * Base for every code below, so changing it shifts all of them at once.
     */
    private static final int PRODUCT_EXCEPTION_ERROR_STARTER = 30000;
    /**
     * Each code is the base plus a fixed offset; for example, 30000 + 1 gives 30001 here.
     */
    public static final int PRODUCT_SAVING_FAILED = PRODUCT_EXCEPTION_ERROR_STARTER+1;
    public static final int PRODUCT_RETRIEVAL_FAILED = PRODUCT_EXCEPTION_ERROR_STARTER+2;
    public static final int INVALID_INFO_FROM_CLIENT_ERROR = PRODUCT_EXCEPTION_ERROR_STARTER+3;
    public static final int UNPAID_FINANCIAL_TRANSACTIONS = PRODUCT_EXCEPTION_ERROR_STARTER+4;
    public static final int ORDER_IS_ALREADY_RETURNED= PRODUCT_EXCEPTION_ERROR_STARTER+5;
    public static final int ORDER_IS_ALREADY_CLOSED= PRODUCT_EXCEPTION_ERROR_STARTER+6;
    public static final int ORDER_IS_ALREADY_PICKUP_COMPLETE= PRODUCT_EXCEPTION_ERROR_STARTER+7;
    public static final int ORDER_IS_IN_UNKNOWN_STATE= PRODUCT_EXCEPTION_ERROR_STARTER+8;
    public static final int LISTING_NOT_FOUND = PRODUCT_EXCEPTION_ERROR_STARTER+9;
    public static final int ORDER_NOT_FOUND = PRODUCT_EXCEPTION_ERROR_STARTER+10;
    public static final int ORDER_IN_INVALID_STATE= PRODUCT_EXCEPTION_ERROR_STARTER+11;
    public static final int INVALID_OTP = PRODUCT_EXCEPTION_ERROR_STARTER+12;
    public static final int LISTING_ALREADY_RESERVED = PRODUCT_EXCEPTION_ERROR_STARTER+13;
    public static final int ORDER_IS_ALREADY_CANCELLED = PRODUCT_EXCEPTION_ERROR_STARTER+14;
    public static final int ORDER_IS_IN_PICKUP_PROGRESS = PRODUCT_EXCEPTION_ERROR_STARTER+15;
    public static final int REJECT_FAILED_AS_ORDER_IN_ACCEPTED_STATE = PRODUCT_EXCEPTION_ERROR_STARTER+16;
    public static final int DAMAGE_AMOUNT_MORE_THAN_DEPOSIT = PRODUCT_EXCEPTION_ERROR_STARTER+17;
    public static final int INVOICE_NOT_GENERATED = PRODUCT_EXCEPTION_ERROR_STARTER+18;
    public static final int TRADE_TYPE_CAN_ONY_BE_SELL_OR_RENT = PRODUCT_EXCEPTION_ERROR_STARTER+19;
    public static final int UNSUPPORTED_EXCEPTION = PRODUCT_EXCEPTION_ERROR_STARTER+20;
    public static final int REQUEST_IN_VALID_STATE = PRODUCT_EXCEPTION_ERROR_STARTER+21;
    public static final int LISTING_IN_VALID_STATE = PRODUCT_EXCEPTION_ERROR_STARTER+22;
    public static final int INTERNAL_ERROR = PRODUCT_EXCEPTION_ERROR_STARTER+23;
    /**
     * Also the fixed code that PendingPaymentException passes up, so its value must stay distinct
     * from every other code.
     */
    public static final int PENDING_PAYMENT_FROM_BORROWER = PRODUCT_EXCEPTION_ERROR_STARTER+24;

    public static final int UPDATE_PRODUCT_LISTING_REQUEST_FAILED = PRODUCT_EXCEPTION_ERROR_STARTER +26;
    /**
     * Builds the exception from a code. The int is not checked against the constants above, so any
     * value is accepted.
     */
    public ProductException(int errorCode) {
        super(errorCode);
    }

    /**
     * Same as above, but also keeps the underlying throwable as the cause.
     */
    public ProductException(int errorCode, Throwable cause) {
        super(errorCode, cause);
    }
}
