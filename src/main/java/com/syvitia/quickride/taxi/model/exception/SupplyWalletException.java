/*
 * Defines supply wallet failures as one QuickTaxiException subtype that carries an integer error
 * code. Each code is the private base 4000 plus a fixed offset, so the codes run from 4001 to 4100
 * and do not overlap the 2301–2350 range of the support agent exception. Callers pick a constant
 * and one of the constructors. The constructors forward the code, and any cause or message
 * arguments, unchanged to QuickTaxiException, which handles them from there.
 */
package com.syvitia.quickride.taxi.model.exception;

import lombok.NoArgsConstructor;

/**
 * Lombok generates a public no-argument constructor here. It is needed because declaring the other
 * constructors removes Java's implicit default one. It calls the superclass no-argument
 * constructor, so this class sets no error code on that path.
 */
@NoArgsConstructor
public class SupplyWalletException extends QuickTaxiException {

    /**
     * Throwable is Serializable, so this fixed value keeps serialized instances readable across
     * builds. Changing it makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -851160272324039168L;

    /**
     * Base for every code below. Being private, callers see only the finished sums, e.g. 4000 + 1
     * = 4001 for SAVING_SUPPLY_WALLET_FAILED.
     */
    private static final int SUPPLY_WALLET_EXCEPTION_STARTER = 4000;
    /**
     * Each constant is a compile-time constant, so javac copies its value into every calling
     * class. Changing an offset therefore requires recompiling the callers, or they keep throwing
     * the old number.
     */
    public static final int SAVING_SUPPLY_WALLET_FAILED = SUPPLY_WALLET_EXCEPTION_STARTER +  1 ;
    public static final int GETTING_SUPPLY_WALLET_FAILED = SUPPLY_WALLET_EXCEPTION_STARTER +  2;
    public static final int UPDATING_SUPPLY_WALLET_FAILED = SUPPLY_WALLET_EXCEPTION_STARTER +  3;
    public static final int SAVING_SUPPLY_PARTNER_TXN_FAILED = SUPPLY_WALLET_EXCEPTION_STARTER +  4;
    public static final int GETTING_SUPPLY_PARTNER_TXN_FAILED = SUPPLY_WALLET_EXCEPTION_STARTER+ 5 ;
    public static final int UPDATING_SUPPLY_PARTNER_TXN_FAILED = SUPPLY_WALLET_EXCEPTION_STARTER+  6;
    public static final int SAVING_SUPPLY_PAYOUT_FAILED = SUPPLY_WALLET_EXCEPTION_STARTER+  7 ;
    public static final int GETTING_SUPPLY_PAYOUT_FAILED = SUPPLY_WALLET_EXCEPTION_STARTER+  8 ;
    public static final int UPDATING_SUPPLY_PAYOUT_FAILED = SUPPLY_WALLET_EXCEPTION_STARTER+  9 ;
    /**
     * Offsets in this first block rise one by one from 1 to 39 in source order, e.g.
     * NOT_ENOUGH_FUNDS_FOR_PAYOUT_FAILED = 4000 + 10 = 4010.
     */
    public static final int NOT_ENOUGH_FUNDS_FOR_PAYOUT_FAILED = SUPPLY_WALLET_EXCEPTION_STARTER+   10;
    public static final int NOT_ENOUGH_FUNDS_FOR_DEBIT = SUPPLY_WALLET_EXCEPTION_STARTER+  11 ;
    public static final int CONNECTION_TO_PAYTM_SERVERS_FAILED = SUPPLY_WALLET_EXCEPTION_STARTER+   12;
    public static final int SAVING_SUPPLY_PARTNER_DUES_FAILED = SUPPLY_WALLET_EXCEPTION_STARTER+   13;
    public static final int GETTING_SUPPLY_PARTNER_DUES_FAILED = SUPPLY_WALLET_EXCEPTION_STARTER+  14 ;
    public static final int UPDATING_SUPPLY_PARTNER_DUES_FAILED = SUPPLY_WALLET_EXCEPTION_STARTER+  15 ;
    public static final int SAVING_SUPPLY_DUES_PAYMENT_TRANSACTION_FAILED = SUPPLY_WALLET_EXCEPTION_STARTER+ 16 ;
    public static final int GETTING_SUPPLY_DUES_PAYMENT_TRANSACTION_FAILED = SUPPLY_WALLET_EXCEPTION_STARTER+  17 ;
    public static final int UPDATING_SUPPLY_DUES_PAYMENT_TRANSACTION_FAILED = SUPPLY_WALLET_EXCEPTION_STARTER+  18 ;
    public static final int SUPPLY_PARTNER_EARNED_MAX_REWARD_POINTS = SUPPLY_WALLET_EXCEPTION_STARTER+  19;
    public static final int SUPPLY_PARTNER_MAX_REWARD_POINTS_REACHED = SUPPLY_WALLET_EXCEPTION_STARTER+20 ;
    public static final int SUPPLY_PARTNER_GIVEN_NOT_VALID_POINTS = SUPPLY_WALLET_EXCEPTION_STARTER+ 21;
    public static final int INVALID_BANK_DETAILS = SUPPLY_WALLET_EXCEPTION_STARTER+ 22;
    public static final int INVALID_UPI_DETAILS = SUPPLY_WALLET_EXCEPTION_STARTER+ 23;
    public static final int INVALID_PAYMENT_DETAILS = SUPPLY_WALLET_EXCEPTION_STARTER+ 24;
    public static final int INVALID_PAYMENT_GATE_WAY_ERROR = SUPPLY_WALLET_EXCEPTION_STARTER+ 25;
    public static final int INVALID_PAYMENT_BAD_REQUEST_ERROR = SUPPLY_WALLET_EXCEPTION_STARTER+ 26;
    public static final int INVALID_ACCOUNT_BALANCE = SUPPLY_WALLET_EXCEPTION_STARTER+ 27;
    public static final int INVALID_WALLET_DETAILS = SUPPLY_WALLET_EXCEPTION_STARTER+ 28;

    public static final int SAVING_SUPPLY_PARTNER_INCENTIVE_FAILED = SUPPLY_WALLET_EXCEPTION_STARTER + 29;
    public static final int GETTING_SUPPLY_PARTNER_INCENTIVE_FAILED = SUPPLY_WALLET_EXCEPTION_STARTER + 30;
    public static final int UPDATING_SUPPLY_PARTNER_INCENTIVE_FAILED = SUPPLY_WALLET_EXCEPTION_STARTER + 31;
    public static final int INSUFFICIENT_BALANCE_FOR_SETTLEMENT = SUPPLY_WALLET_EXCEPTION_STARTER + 32;
    public static final int HOLD_AMOUNT_IS_NOT_SPECIFIED_ERROR = SUPPLY_WALLET_EXCEPTION_STARTER + 33;
    public static final int AMOUNT_TO_SETTLE_DUES_IS_NOT_SPECIFIED_ERROR = SUPPLY_WALLET_EXCEPTION_STARTER + 34;
    public static final int INVALID_STATUS_CHANGE = SUPPLY_WALLET_EXCEPTION_STARTER + 35;
    public static final int SUPPLY_PARTNER_PENALTY_ALREADY_CANCELLED = SUPPLY_WALLET_EXCEPTION_STARTER + 36;
    public static final int SUPPLY_PARTNER_PENALTY_ALREADY_REFUNDED = SUPPLY_WALLET_EXCEPTION_STARTER + 37;
    public static final int GETTING_MANDATORY_REVIEW_DETAILS_FAILED = SUPPLY_WALLET_EXCEPTION_STARTER + 38;
    public static final int SAVING_MANDATORY_REVIEW_DETAILS_FAILED = SUPPLY_WALLET_EXCEPTION_STARTER + 39;
    /**
     * From here the declarations are not in numeric order: 41 is declared before 40, and 51 before
     * 50. Before adding a code, scan every offset in the file, because javac accepts two constants
     * with the same value and the two failures would then share one code.
     */
    public static final int GETTING_SUPPLY_PARTNER_DUES_INSTALLMENT_PROVISION_FAILED = SUPPLY_WALLET_EXCEPTION_STARTER + 41;
    public static final int SAVING_SUPPLY_PARTNER_DUES_INSTALLMENT_PROVISION_FAILED = SUPPLY_WALLET_EXCEPTION_STARTER + 40;
    public static final int SAVING_SUPPLY_PARTNER_DUES_INSTALLMENT_PAYMENTS_FAILED = SUPPLY_WALLET_EXCEPTION_STARTER + 42;
    public static final int GETTING_SUPPLY_PARTNER_DUES_INSTALLMENT_PAYMENTS_FAILED = SUPPLY_WALLET_EXCEPTION_STARTER + 43;
    public static final int REACHED_MAX_NO_OF_INSTALLMENTS_FOR_A_DUE_AMOUNT = SUPPLY_WALLET_EXCEPTION_STARTER + 44;
    public static final int MIN_AMOUNT_REQUIRED_FOR_A_INSTALLMENT = SUPPLY_WALLET_EXCEPTION_STARTER + 45;
    public static final int INVALID_INPUT_PARAMS = SUPPLY_WALLET_EXCEPTION_STARTER + 46;
    public static final int GETTING_SUPPLY_COIN_WALLET_FAILED = SUPPLY_WALLET_EXCEPTION_STARTER + 51;
    public static final int SAVING_SUPPLY_COIN_WALLET_FAILED = SUPPLY_WALLET_EXCEPTION_STARTER + 50;
    public static final int UPDATING_SUPPLY_COIN_WALLET_FAILED = SUPPLY_WALLET_EXCEPTION_STARTER + 52;
    public static final int GETTING_SUPPLY_COIN_WALLET_TRANSACTION_FAILED = SUPPLY_WALLET_EXCEPTION_STARTER + 54;
    public static final int SAVING_SUPPLY_COIN_WALLET_TRANSACTION_FAILED = SUPPLY_WALLET_EXCEPTION_STARTER + 53;
    /**
     * The coin wallet codes are interleaved. INSUFFICIENT_COIN_BALANCE is 4000 + 48 = 4048, lower
     * than GETTING_SUPPLY_COIN_WALLET_FAILED at 4051, which is declared above it.
     */
    public static final int INSUFFICIENT_COIN_BALANCE = SUPPLY_WALLET_EXCEPTION_STARTER + 48;
    public static final int OPERATOR_COIN_CREDIT_LIMIT_EXCEEDED = SUPPLY_WALLET_EXCEPTION_STARTER + 49;
    public static final int SUPPLY_PARTNER_DUES_INSTALLMENT_PROVISION_ALREADY_EXIST = SUPPLY_WALLET_EXCEPTION_STARTER + 47;
    public static final int ENTITY_CREATION_FAILED = SUPPLY_WALLET_EXCEPTION_STARTER + 59;
    public static final int GETTING_ENTITY_FAILED = SUPPLY_WALLET_EXCEPTION_STARTER + 60;
    public static final int UPDATE_ENTITY_FAILED = SUPPLY_WALLET_EXCEPTION_STARTER + 61;
    public static final int FLEET_MANAGER_NOT_FOUND = SUPPLY_WALLET_EXCEPTION_STARTER + 63;
    public static final int STALE_OBJECT_EXCEPTION = SUPPLY_WALLET_EXCEPTION_STARTER + 62;
    public static final int CASH_RECEIVER_NOT_FOUND = SUPPLY_WALLET_EXCEPTION_STARTER + 70;
    /**
     * This taxi ride stale-object code is 4055, well below the 4059–4063 entity codes declared
     * just above it.
     */
    public static final int STALE_OBJECT_EXCEPTION_FOR_TAXI_RIDE = SUPPLY_WALLET_EXCEPTION_STARTER + 55;
    public static final int ACCOUNT_MANAGER_NOT_FOUND = SUPPLY_WALLET_EXCEPTION_STARTER + 65;
    public static final int QR_DRIVER_DUE_NOT_IN_PENDING_STATE = SUPPLY_WALLET_EXCEPTION_STARTER + 66;
    /**
     * INVALID_TAXI_TRIP_ID is 4094 although it is declared among the 4060s. The highest offset in
     * the class is 100, giving 4100 for CANNOT_REFUND_HOLD_AMOUNT_TO_CUSTOMER at the end of the
     * list.
     */
    public static final int INVALID_TAXI_TRIP_ID = SUPPLY_WALLET_EXCEPTION_STARTER + 94;
    public static final int QR_DRIVER_DUE_AMOUNT_MORE_THAN_INITIATING_AMOUNT = SUPPLY_WALLET_EXCEPTION_STARTER + 67;
    public static final int YES_BANK_PAYOUT_BLOCKED_DUE_TO_INTERNAL_SERVER_ISSUE = SUPPLY_WALLET_EXCEPTION_STARTER + 68;
    public static final int QR_DRIVER_PENALTY_DUE_LESS_THAN_DEDUCT_AMOUNT = SUPPLY_WALLET_EXCEPTION_STARTER + 69;
    public static final int ENTER_VALID_OTP = SUPPLY_WALLET_EXCEPTION_STARTER + 64;
    public static final int QR_DRIVER_PAYOUT_ALREADY_INITIATED = SUPPLY_WALLET_EXCEPTION_STARTER + 71;
    public static final int QR_DRIVER_PAYOUT_NOT_APPROVED = SUPPLY_WALLET_EXCEPTION_STARTER + 72;
    public static final int DAILY_EXPENSE_LIMIT_REACHED = SUPPLY_WALLET_EXCEPTION_STARTER + 73;
    public static final int WEEKLY_EXPENSE_LIMIT_REACHED = SUPPLY_WALLET_EXCEPTION_STARTER + 74;
    public static final int MONTHLY_EXPENSE_LIMIT_REACHED = SUPPLY_WALLET_EXCEPTION_STARTER + 75;
    public static final int DRIVER_EXPENSE_ALREADY_APPROVED = SUPPLY_WALLET_EXCEPTION_STARTER + 76;
    public static final int DRIVER_FEE_PAYOUT_ALREADY_CREATED = SUPPLY_WALLET_EXCEPTION_STARTER + 77;
    public static final int QR_DRIVER_FEE_ADVANCE_AMOUNT_MORE_THAN_PAYOUT_AMOUNT = SUPPLY_WALLET_EXCEPTION_STARTER + 78;
    public static final int FLEET_MANAGER_CASH_LIMIT_EXCEEDED_TO_DRIVER_ERROR = SUPPLY_WALLET_EXCEPTION_STARTER + 79;
    public static final int FLEET_MANAGER_CASH_LIMIT_EXCEEDED_TO_MANAGER_ERROR = SUPPLY_WALLET_EXCEPTION_STARTER + 80;
    public static final int QR_DRIVER_CASH_RECEIVED_ALREADY_REVERSED_ERROR = SUPPLY_WALLET_EXCEPTION_STARTER + 81;
    public static final int NO_TRANSACTIONS_FOR_PROCESSING_PAYOUT = SUPPLY_WALLET_EXCEPTION_STARTER + 82;
    public static final int QR_VEHICLE_EXPENSE_PAYOUT_ALREADY_INITIATED = SUPPLY_WALLET_EXCEPTION_STARTER + 83;
    public static final int CANNOT_UPDATE_THE_EXPENSE = SUPPLY_WALLET_EXCEPTION_STARTER + 84;
    public static final int ALREADY_EXPENSE_ACCOUNT_IS_ADDED = SUPPLY_WALLET_EXCEPTION_STARTER + 92;
    public static final int ACCOUNT_DETAILS_NOT_FOUND = SUPPLY_WALLET_EXCEPTION_STARTER + 91;
    public static final int INVALID_TAXI_RIDE_PASSENGER_ID = SUPPLY_WALLET_EXCEPTION_STARTER + 95;
    public static final int YES_BANK_QR_STATIC_CODE_DECRYPTION_FAILED = SUPPLY_WALLET_EXCEPTION_STARTER + 93;
    public static final int INVALID_STATUS_UPDATE_FOR_STATIC_QR_CODE = SUPPLY_WALLET_EXCEPTION_STARTER + 96;
    public static final int INVALID_TAXI_VEHICLE_ID = SUPPLY_WALLET_EXCEPTION_STARTER + 98;
    public static final int CANNOT_RELEASE_DEBIT_MORE_THAN_HOLD_AMOUNT = SUPPLY_WALLET_EXCEPTION_STARTER + 99;
    public static final int CANNOT_REFUND_HOLD_AMOUNT_TO_CUSTOMER = SUPPLY_WALLET_EXCEPTION_STARTER + 100;
    public static final int STATIC_QR_CODE_VPA_ALREADY_CONFIGURED = SUPPLY_WALLET_EXCEPTION_STARTER + 97;


    /**
     * Wraps a lower-level failure. For new SupplyWalletException(code, e) with any Throwable e,
     * Java picks this overload over the varargs one, because fixed-arity candidates are tried
     * first. As a result, e becomes the cause rather than a message argument.
     */
    public SupplyWalletException(int errorCode, Throwable error) {
        super(errorCode, error);
    }

    /**
     * A call with only a code picks this overload, not the varargs one with an empty array, since
     * non-varargs matches win in overload resolution.
     */
    public SupplyWalletException(int errorCode){
        super(errorCode);
    }

    /**
     * Arguments are handed to the superclass as an Object array, so a call such as (code, amount,
     * limit) gets args of length 2. A single Throwable second argument never lands here, because
     * the (int, Throwable) overload is chosen first.
     */
    public SupplyWalletException(int errorCode, Object...args){
        super(errorCode, args);
    }

}
