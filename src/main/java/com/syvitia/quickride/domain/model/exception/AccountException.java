/*
 * Defines the numeric error codes for account, wallet, transaction, refund and pending-due
 * failures, and wraps one in a QuickRideException subtype. Every code is ACCOUNT_ERROR_STARTER
 * plus an offset, so the codes fall between 1201 and 1498. That range does not overlap the codes
 * of the other exception classes in this package. Callers pick a code constant and pass it to a
 * constructor, optionally with a cause or with message arguments, and the constructor hands them
 * straight to the superclass.
 */
package com.syvitia.quickride.domain.model.exception;

import com.syvitia.quickride.result.QuickRideException;

public class AccountException extends QuickRideException {

    /**
     * Base of the account range; each code below is this plus a fixed offset, e.g.
     * INSUFFICIENT_FUNDS_IN_ACCOUNT = 1200 + 1 = 1201.
     */
    public static final int ACCOUNT_ERROR_STARTER = 1200;
    public static final int INSUFFICIENT_FUNDS_IN_ACCOUNT = ACCOUNT_ERROR_STARTER + 1;
    public static final int ACCOUNT_DOESNOT_EXIST = ACCOUNT_ERROR_STARTER + 2;
    public static final int ACCOUNT_CREATION_FAILED = ACCOUNT_ERROR_STARTER + 3;
    public static final int ACCOUNT_READ_FAILED = ACCOUNT_ERROR_STARTER + 4;
    public static final int ACCOUNT_UPDATE_FAILED = ACCOUNT_ERROR_STARTER + 5;
    public static final int ACCOUNT_TRANSACTION_READING_FAILED = ACCOUNT_ERROR_STARTER + 6;
    public static final int ACCOUNT_TRANSACTION_CREATION_FAILED = ACCOUNT_ERROR_STARTER + 7;
    /**
     * Offsets 8 and 10 are unassigned, so the sequence goes from 1207 to 1209 and then to 1211.
     */
    public static final int ENCASHMENT_EXCEED_BALANCE = ACCOUNT_ERROR_STARTER + 9;
    public static final int INSUFFICIENT_FUNDS_TO_ENCASH = ACCOUNT_ERROR_STARTER + 11;
    public static final int UNSUPPORTED_TRANSACTION_TYPE = ACCOUNT_ERROR_STARTER + 12;
    public static final int INVALID_TRANSACTION_VALUE = ACCOUNT_ERROR_STARTER + 13;
    public static final int ENCASH_REQUEST_CREATION_FAILED = ACCOUNT_ERROR_STARTER + 14;
    public static final int ENCASH_REQUEST_UPDATE_FAILED = ACCOUNT_ERROR_STARTER + 15;
    public static final int ENCASH_GET_PENDING_REQUEST_FAILED = ACCOUNT_ERROR_STARTER + 16;
    public static final int ENCASH_GET_ALL_REQUEST_FAILED = ACCOUNT_ERROR_STARTER + 17;
    public static final int ENCASH_GET_PROCESSED_REQUEST_FAILED = ACCOUNT_ERROR_STARTER + 18;
    public static final int ORDER_ID_CANNOT_BE_NULL = ACCOUNT_ERROR_STARTER + 19;
    public static final int USER_CAN_DO_ONE_TRANSFER_PER_DAY_ERROR = ACCOUNT_ERROR_STARTER + 20;
    public static final int REFUND_NOT_ALLOWED_FOR_THIS = ACCOUNT_ERROR_STARTER + 21;
    public static final int REFUND_ALREADY_DONE_FOR_TRANSACTION_ERROR = ACCOUNT_ERROR_STARTER + 22;
    public static final int INVALID_INPUT_PARAMS = ACCOUNT_ERROR_STARTER + 23;
    public static final int TRANSACTION_DATA_MISMATCH = ACCOUNT_ERROR_STARTER + 24;
    public static final int TRANSACTION_ALREADY_REVERSED = ACCOUNT_ERROR_STARTER + 25;
    public static final int INVALID_TRANSACTION_FOR_REVERSING = ACCOUNT_ERROR_STARTER + 26;
    public static final int TRANSACTION_DOES_NOT_EXIST = ACCOUNT_ERROR_STARTER + 27;
    public static final int REFUND_REQUEST_NOT_ALLOWED = ACCOUNT_ERROR_STARTER + 28;
    public static final int REFUND_REQUEST_NOT_ALLOWED_FOR_RIDER = ACCOUNT_ERROR_STARTER + 29;
    public static final int PARTIAL_REFUND_REQUEST_NOT_ALLOWED_FOR_RIDER = ACCOUNT_ERROR_STARTER + 30;
    public static final int PAYMENT_GATEWAY_STATUS_CHECK_FAILED = ACCOUNT_ERROR_STARTER + 31;
    public static final int UNKNOWN_SOURCE_FOR_RECHARGE = ACCOUNT_ERROR_STARTER + 32;
    public static final int PECH_PAYMENT_ACCOUNT_TRANSACTION_STATUS_PENDING = ACCOUNT_ERROR_STARTER + 33;
    /**
     * Offsets 34 and 35 are unassigned, so this code is 1236, following 1233.
     */
    public static final int MOBIQWIK_PAYMENT_ACCOUNT_TRANSACTION_STATUS_ERROR = ACCOUNT_ERROR_STARTER + 36;
    public static final int FREECHARGE_PAYMENT_ACCOUNT_TRANSACTION_STATUS_ERROR = ACCOUNT_ERROR_STARTER + 37;
    public static final int PRMOTIONAL_POINTS_NOT_TRANSFERRABLE = ACCOUNT_ERROR_STARTER + 38;
    public static final int REFUND_REQUEST_NOT_ALLOWED_AS_BILL_STILL_PENDING = ACCOUNT_ERROR_STARTER + 39;
    public static final int AMAZON_PAY_ACCOUNT_TRANSACTION_STATUS_ERROR = ACCOUNT_ERROR_STARTER + 40;
    public static final int AMAZON_PAY_LINK_ACCOUNT_ERROR = ACCOUNT_ERROR_STARTER + 41;
    public static final int EARNED_AMOUNT_EXCEEDED_ERROR_IN_A_DAY = ACCOUNT_ERROR_STARTER + 42;
    public static final int ACCOUNT_TRANSACTION_EXCEEDED_ERROR_IN_A_DAY = ACCOUNT_ERROR_STARTER + 43;
    public static final int MOBIKWIK_ACCOUNT_TRANSACTION_STATUS_ERROR = ACCOUNT_ERROR_STARTER + 44;
    public static final int AMOUNT_NOT_ALLOWED_FOR_A_USER = ACCOUNT_ERROR_STARTER + 45;
    /**
     * The B2B client wallet codes occupy 1267 to 1272; offsets 46 to 64 and offset 66 hold no
     * constant.
     */
    public static final int B2B_CLIENT_WALLET_READ_FAILED = ACCOUNT_ERROR_STARTER + 67;
    public static final int B2B_CLIENT_WALLET_DOESNT_EXIST = ACCOUNT_ERROR_STARTER + 68;
    public static final int B2B_CLIENT_WALLET_UPDATE_FAILED = ACCOUNT_ERROR_STARTER + 69;
    public static final int B2B_CLIENT_WALLET_POSTPAID_MAX_OVERDUE_LIMIT_CROSSED = ACCOUNT_ERROR_STARTER + 70;
    public static final int B2B_CLIENT_WALLET_PREPAID_INSUFFICIENT_BALANCE = ACCOUNT_ERROR_STARTER + 71;
    public static final int B2B_CLIENT_WALLET_UNSUPPORTED_OP = ACCOUNT_ERROR_STARTER + 72;
    /**
     * Offsets jump here to the 287 block, which covers 1487 to 1498. Declaration order does not
     * follow numeric order, so check every offset in the class before adding one, or a code may be
     * reused.
     */
    public static final int USER_ACCOUNT_DELETED_ERROR = ACCOUNT_ERROR_STARTER + 287;
    public static final int B2B_CLIENT_WALLET_OVERDUE_AMOUNT_ERROR = ACCOUNT_ERROR_STARTER + 288;
    public static final int SERVICE_UNHEALTHY = ACCOUNT_ERROR_STARTER + 289;
    public static final int PAY_TO_TRANSFER_REQUEST_ERROR = ACCOUNT_ERROR_STARTER + 290;
    public static final int ONLINE_RECHARGE_NOT_SUPPORTED_ERROR = ACCOUNT_ERROR_STARTER + 291;
    public static final int ENTITY_CREATION_FAILED = ACCOUNT_ERROR_STARTER + 292;
    public static final int UPDATE_ENTITY_FAILED = ACCOUNT_ERROR_STARTER + 293;
    public static final int GETTING_ENTITY_FAILED = ACCOUNT_ERROR_STARTER + 294;
    public static final int STALE_OBJECT_EXCEPTION = ACCOUNT_ERROR_STARTER + 295;
    public static final int B2B_CLIENT_WALLET_ALREADY_EXIST = ACCOUNT_ERROR_STARTER + 296;
    public static final int B2B_CLIENT_WALLET_RECHARGE_TXN_ALREADY_EXIST = ACCOUNT_ERROR_STARTER + 297;
    public static final int PAY_TO_PURCHASE_SUBSCRIPTION = ACCOUNT_ERROR_STARTER + 298;
    /**
     * Offset 65 (1265) falls numerically between the 1245 and 1267 codes even though it is
     * declared here.
     */
    public static final int ALREADY_REFUNDED_FOR_A_RIDE_ERROR = ACCOUNT_ERROR_STARTER + 65;
    public static final int RECHARGE_TO_QR_WALLET_NOT_SUPPORTED_ERROR = ACCOUNT_ERROR_STARTER + 201;
    public static final int PAY_TO_REQUEST_RIDER_ERROR = ACCOUNT_ERROR_STARTER + 202;
    /**
     * PAY_DUE_AMOUNT_ERROR is 1408 but is declared ahead of 1403 to 1407; the pending-due codes
     * then continue at 1409.
     */
    public static final int PAY_DUE_AMOUNT_ERROR = ACCOUNT_ERROR_STARTER + 208;
    public static final int REFUND_REQUEST_CREATION_FAILED = ACCOUNT_ERROR_STARTER + 203;
    public static final int REFUND_REQUEST_GETTING_FAILED = ACCOUNT_ERROR_STARTER + 204;
    public static final int REFUND_REQUEST_REJECTED_ERROR = ACCOUNT_ERROR_STARTER + 205;
    public static final int REFUND_REQUEST_OPEN_ERROR = ACCOUNT_ERROR_STARTER + 206;
    public static final int TRANSACTION_ALREADY_EXISTS = ACCOUNT_ERROR_STARTER + 207;
    public static final int PENDING_DUE_CREATION_FAILED = ACCOUNT_ERROR_STARTER + 209;
    public static final int PENDING_DUE_GETTING_FAILED = ACCOUNT_ERROR_STARTER + 210;
    public static final int PENDING_DUE_UPDATE_FAILED = ACCOUNT_ERROR_STARTER + 211;
    /**
     * TRANSFER_FAILED_ERROR is 1400, the lowest code in the 200 block, though it is declared last.
     */
    public static final int TRANSFER_FAILED_ERROR = ACCOUNT_ERROR_STARTER + 200;
    /**
     * Fixed serialization id; changing it makes instances serialized under the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Passing a Throwable as the second argument selects this constructor rather than the varargs
     * one, because Java tries non-varargs overloads first.
     */
    public AccountException(int errCode, Throwable throwable) {
        super(errCode, throwable);
    }

    /**
     * A bare code resolves here rather than to the varargs overload with an empty array.
     */
    public AccountException(int errCode) {
        super(errCode);
    }

    /**
     * Any other trailing arguments, e.g. (1201, balance, amount), arrive here as an Object array
     * that is passed to the superclass along with the code.
     */
    public AccountException(int errCode, Object... message) {
        super(errCode, message);
    }
}
