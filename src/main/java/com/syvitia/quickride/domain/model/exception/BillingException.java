/*
 * Defines the billing, invoice and transfer-request error codes as BILL_ERROR_STARTER plus an
 * offset, giving codes from 6001 to 6020. It wraps a code, optionally with its cause, in a
 * QuickRideException subtype.
 */
package com.syvitia.quickride.domain.model.exception;

import com.syvitia.quickride.result.QuickRideException;

public class BillingException extends QuickRideException {

    public static final int BILL_ERROR_STARTER = 6000;
    public static final int BILL_GENERATION_FAILED = BILL_ERROR_STARTER + 1;
    public static final int READING_THE_SPECIFIC_BILL_FAILED = BILL_ERROR_STARTER + 2;
    public static final int UPDATING_BILL_FAILED = BILL_ERROR_STARTER + 3;
    public static final int MISSING_USER_ID = BILL_ERROR_STARTER + 4;
    public static final int NO_TRANSACTION_FOUND = BILL_ERROR_STARTER + 5;
    /**
     * Offsets 6 and 7 are unassigned, so the code after NO_TRANSACTION_FOUND (6005) is 6008.
     */
    public static final int SENDING_EMAIL_REGARDING_BILL_FAILED = BILL_ERROR_STARTER + 8;
    public static final int CALL_CHARGE_INVOICE_GENERATION_FAILED = BILL_ERROR_STARTER + 9;
    public static final int READING_CALL_CHARGE_INVOICE_FAILED = BILL_ERROR_STARTER + 10;
    public static final int CALL_CHARGE_INVOICE_DEBIT_FAILED = BILL_ERROR_STARTER + 11;
    public static final int SENDING_INVOICE_EMAIL_FAILED = BILL_ERROR_STARTER + 12;
    public static final int NO_INVOICE_FOUND_FOR_THE_RIDE = BILL_ERROR_STARTER + 13;
    public static final int TRANSFER_REQUEST_GENERATION_FAILED = BILL_ERROR_STARTER + 15;
    /**
     * This code is 6014 but is declared after 6015. Offsets 17 and 18 are also unassigned, so
     * check every value before adding a code.
     */
    public static final int MENTIONED_CASH_AMOUNT_NOT_RECEIVED_IS_MORE_THAN_APPLIED_CASH_AMOUNT = BILL_ERROR_STARTER + 14;
    public static final int READING_TRANSFER_REQUEST_FAILED = BILL_ERROR_STARTER + 16;
    public static final int UNSUPPORTED_PAYMENT_TYPE_ERROR  = BILL_ERROR_STARTER + 19;
    public static final int SUBSCRIPTION_AMOUNT_ALREADY_REFUNDED_ERROR  = BILL_ERROR_STARTER + 20;
    private static final long serialVersionUID = 1L;

    public BillingException(int errCode, Throwable throwable) {
        super(errCode, throwable);
    }

    public BillingException(int errCode) {
        super(errCode);
    }
}
