/*
 * Defines numbered error codes for wallet failures and a runtime exception that carries one of
 * them. Each constructor passes its arguments straight to QuickRideWalletException, which turns
 * the code into an Error object. The codes are WALLET_EXCEPTION_STARTER plus 1 through 38, so they
 * run from 1 to 38, well below the parent's 400, 500, 999 and 9200-9211 values. Only the
 * constructor chosen decides the lookup path: the code-only and varargs forms use
 * QuickRideErrorHandler's result, while the Throwable form also falls back to built-in texts when
 * the lookup yields nothing.
 */
package com.syvitia.quickride.domain.model.exception;

public class PPIWalletManagementException extends QuickRideWalletException {

	private static final long serialVersionUID = -4698370217706202807L;
	private static final int WALLET_EXCEPTION_STARTER = 0; //To framework exceptions numbers

    /**
     * Each code is the starter plus a fixed offset, so changing WALLET_EXCEPTION_STARTER shifts
     * all 38 codes together; for example REQUIRED_INPUT_PARAM_MISSING is 0+1 = 1 and
     * PPI_WALLET_TRANSACTION_DISABLED_ERROR is 0+38 = 38.
     */
    public static final int REQUIRED_INPUT_PARAM_MISSING = WALLET_EXCEPTION_STARTER+1;
    public static final int PPI_WALLET_BLOCKED_ERROR = WALLET_EXCEPTION_STARTER+2;
    public static final int PPI_WALLET_EXPIRED_ERROR = WALLET_EXCEPTION_STARTER+3;
    public static final int PPI_WALLET_NOT_ACTIVE_ERROR = WALLET_EXCEPTION_STARTER+4;
    public static final int PPI_WALLET_NOT_EXIST_ERROR = WALLET_EXCEPTION_STARTER+5;
    public static final int CREATION_FAILED_ERROR = WALLET_EXCEPTION_STARTER+6;
    public static final int UPDATE_FAILED_ERROR = WALLET_EXCEPTION_STARTER+7;
    public static final int GETTING_DATA_FAILED_ERROR = WALLET_EXCEPTION_STARTER+8;
    public static final int PPI_WALLET_OPERATION_NOT_ALLOWED_ERROR = WALLET_EXCEPTION_STARTER+9;
    public static final int PPI_WALLET_TRANSACTION_CHANNEL_NOT_ENABLED_ERROR = WALLET_EXCEPTION_STARTER+10;
    public static final int PPI_WALLET_INSUFFICIENT_BALANCE_ERROR = WALLET_EXCEPTION_STARTER+11;
    public static final int PPI_WALLET_TRANSACTION_NOT_EXIST_ERROR = WALLET_EXCEPTION_STARTER+12;
    public static final int PPI_WALLET_TRANSACTION_NOT_MATCHING_ERROR = WALLET_EXCEPTION_STARTER+13;
    public static final int PPI_WALLET_ORDER_ID_NOT_MATCHING_ERROR = WALLET_EXCEPTION_STARTER+14;
    public static final int PPI_WALLET_TRANSACTION_AMOUNT_NOT_MATCHING_ERROR = WALLET_EXCEPTION_STARTER+15;
    public static final int PPI_WALLET_TRANSACTION_NOT_ALLOWED_ERROR = WALLET_EXCEPTION_STARTER+16;
    public static final int PPI_WALLET_TRANSACTION_COUNT_EXCEEDED_ERROR = WALLET_EXCEPTION_STARTER+17;
    public static final int PPI_WALLET_TRANSACTION_AMOUNT_EXCEEDED_ERROR = WALLET_EXCEPTION_STARTER+18;
    public static final int PPI_WALLET_MAX_AMOUNT_EXCEEDED_ERROR = WALLET_EXCEPTION_STARTER+19;
    public static final int PPI_WALLET_TXN_INVALID_WALLET_SOURCE_ERROR = WALLET_EXCEPTION_STARTER+20;
    public static final int PPI_WALLET_TXN_INVALID_TXN_TYPE_ERROR = WALLET_EXCEPTION_STARTER+21;
    public static final int PPI_WALLET_DEBIT_TRANSACTION_COUNT_EXCEEDED_ERROR = WALLET_EXCEPTION_STARTER+22;
    public static final int PPI_WALLET_DEBIT_TRANSACTION_AMOUNT_EXCEEDED_ERROR = WALLET_EXCEPTION_STARTER+23;
    public static final int PPI_WALLET_INVALID_ERROR = WALLET_EXCEPTION_STARTER+24;
    public static final int PPI_WALLET_PARTNER_NOT_EXIST_ERROR = WALLET_EXCEPTION_STARTER+25;
    public static final int PPI_WALLET_ALREADY_EXISTS_WITH_CONTACT_NO = WALLET_EXCEPTION_STARTER+26;
    public static final int PPI_WALLET_TRANSACTION_AMOUNT_EXCEEDS_ERROR = WALLET_EXCEPTION_STARTER+27;
    public static final int PPI_WALLET_TRANSACTION_REFUND_EXCEEDED_ERROR = WALLET_EXCEPTION_STARTER+28;

    public static final int PPI_WALLET_INITIATE_MONEY_FAILED_ERROR = WALLET_EXCEPTION_STARTER+29;
    public static final int PPI_WALLET_TXN_INVALID_AMOUNT_ERROR = WALLET_EXCEPTION_STARTER+30;
    public static final int PPI_WALLET_DUPLICATE_EMAIL_ERROR = WALLET_EXCEPTION_STARTER+31;
    public static final int PPI_WALLET_DUPLICATE_KYC_DOC_ERROR = WALLET_EXCEPTION_STARTER+32;

    public static final int STALE_OBJECT_EXCEPTION = WALLET_EXCEPTION_STARTER+33;
    public static final int PPI_WALLET_DUPLICATE_TRANSACTION_ERROR = WALLET_EXCEPTION_STARTER+34;
    public static final int PPI_WALLET_INVALID_STATUS_CHANGE_ERROR = WALLET_EXCEPTION_STARTER+35;
    public static final int PPI_WALLET_INVALID_PROCESSING_CODE_ERROR = WALLET_EXCEPTION_STARTER+36;
    public static final int INVALID_INPUT_PARAMS = WALLET_EXCEPTION_STARTER+37;
    public static final int PPI_WALLET_TRANSACTION_DISABLED_ERROR = WALLET_EXCEPTION_STARTER+38;



    /**
     * Passing a Throwable as the second argument selects this overload rather than the varargs
     * one, because Java prefers a non-varargs match; the cause is kept for getRootcause and the
     * code goes through the parent's fallback-aware lookup.
     */
    public PPIWalletManagementException(int error, Throwable e) {
        super(error, e);
    }

    /**
     * A call with only a code lands here rather than on the varargs form; the parent stores
     * whatever QuickRideErrorHandler returns for the code, with no built-in fallback.
     */
    public PPIWalletManagementException(int error) {
        super(error);
    }
    
    /**
     * Reached only when at least one extra argument or an explicit array follows the code; the
     * parent formats the looked-up hint, developer and user texts with these arguments, and skips
     * formatting if the array is null.
     */
    public PPIWalletManagementException(int error, Object ... parms) {
        super(error, parms);
    }
}
