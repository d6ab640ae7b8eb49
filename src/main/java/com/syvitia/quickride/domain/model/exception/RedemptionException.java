/*
 * Holds the error codes raised when a redemption request fails, along with the exception that
 * carries them. Each code is REDEMPTION_ERROR_STARTER plus an offset. The fields are grouped by
 * payout channel rather than by value, so their order in the source does not follow their numbers.
 * The constructors cover a bare code, a code with its cause, and a code with parameters, all
 * handed on to QuickRideException.
 */
package com.syvitia.quickride.domain.model.exception;

import com.syvitia.quickride.result.QuickRideException;

public class RedemptionException extends QuickRideException {

	private static final long serialVersionUID = 154654654564L;

	/**
	 * Offsets 1 through 56 below are each used exactly once, so the codes run from 4601 to 4656
	 * with no gaps. A new code should take offset 57 or later, because reusing an offset gives two
	 * constants the same value.
	 */
	public static final int REDEMPTION_ERROR_STARTER = 4600;
	//Paytm Redemption
	public static final int PAYTM_REDEEM_REQUEST_FAILED_DUE_NO_WALLET_ACCOUNT = REDEMPTION_ERROR_STARTER + 2;
	public static final int REDEEM_REQUEST_IN_REVIEW = REDEMPTION_ERROR_STARTER + 1;
	public static final int PAYTM_REDEEM_REQUEST_IN_PENDING = REDEMPTION_ERROR_STARTER + 4;
	public static final int MAX_REDEMPTION_REACHED_PER_MONTH = REDEMPTION_ERROR_STARTER + 5;
	public static final int ADMIN_ACCONT_HAS_NO_BALANCE = REDEMPTION_ERROR_STARTER + 6;
	public static final int MAX_AMOUNT_REACHED_IN_PAYTM_WALLET = REDEMPTION_ERROR_STARTER + 7;
	public static final int TEMPORARY_ERROR_FOR_PAYTM_REDEMPTON = REDEMPTION_ERROR_STARTER + 8;

	//TMW Redemption
	public static final int TMW_REDEEM_REQUEST_FAILED_DUE_NO_WALLET_ACCOUNT = REDEMPTION_ERROR_STARTER + 9;
	public static final int TMW_USER_ACCONT_HAS_NO_BALANCE = REDEMPTION_ERROR_STARTER + 11;
	public static final int MAX_AMOUNT_REACHED_IN_TMW_WALLET = REDEMPTION_ERROR_STARTER + 10;

	/**
	 * These limit codes are 4616, 4618, 4631 and 4617. The non-verified variant sits far from its
	 * sibling because 4619 to 4630 are already taken by other constants.
	 */
	public static final int MOST_OF_THE_AMOUNT_RECHAGRGED_ERROR = REDEMPTION_ERROR_STARTER + 16;
	public static final int MIN_REDEMPTION_AMOUNT_ERROR = REDEMPTION_ERROR_STARTER + 18;
	public static final int MIN_REDEMPTION_AMOUNT_ERROR_NON_VERIFIED_USER = REDEMPTION_ERROR_STARTER + 31;
	public static final int MAX_REDEMPTION_AMOUNT_REACHED_IN_A_DAY = REDEMPTION_ERROR_STARTER + 17;


    public static final int PICODE_NOT_AVILABLE_FOR_SODEXO = REDEMPTION_ERROR_STARTER + 30;
    public static final int IOCL_REDEEM_REQUEST_FAILED = REDEMPTION_ERROR_STARTER + 32;
	public static final int CHECK_PROFILE_IOCL_REQUEST_FAILED = REDEMPTION_ERROR_STARTER + 33;
	public static final int INACTIVE_LOYALTY_CARD = REDEMPTION_ERROR_STARTER + 34;
	public static final int MEMBER_NOT_ACTIVE = REDEMPTION_ERROR_STARTER + 35;
	public static final int CONNECTION_TO_TMW_SERVERS_FAILED = REDEMPTION_ERROR_STARTER + 13;


    public static final int ACCOUNT_DOESNOT_EXSIST_IN_AMAZONPAY_WALLET = REDEMPTION_ERROR_STARTER + 22;
    /**
     * This spelling, without the I, is 4612. TEMPORARY_ERROR_FOR_TMW_REDEMPTION further down is a
     * separate code with the value 4623, so the exact name decides which value is used.
     */
    public static final int TEMPORARY_ERROR_FOR_TMW_REDEMPTON = REDEMPTION_ERROR_STARTER + 12;
	public static final int MAX_REDEMPTION_REACHED_IN_A_DAY = REDEMPTION_ERROR_STARTER + 15;
	public static final int TEMPORARY_ERROR_FOR_PEACHPAYMENT_REDEMPTON = REDEMPTION_ERROR_STARTER + 14;


	//Sodexo
	public static final int SODEXO_REDEEM_INVALID_REQUEST = REDEMPTION_ERROR_STARTER + 27;
	public static final int SODEXO_CARD_INVALID_KEYS = REDEMPTION_ERROR_STARTER + 29;
	public static final int SODEXO_CARD_DUPLICATE_REQUEST = REDEMPTION_ERROR_STARTER + 28;

	public static final int SODEXO_CARD_STATUS_PENDING = REDEMPTION_ERROR_STARTER + 26;
	public static final int ORDER_FRESH_SODEXO_REQUEST_FAILED = REDEMPTION_ERROR_STARTER + 25;
	public static final int SODEXO_REDEEM_REQUEST_FAILED = REDEMPTION_ERROR_STARTER + 24;
	public static final int HP_REDEEM_REQUEST_FAILED = REDEMPTION_ERROR_STARTER + 38;
	public static final int AMAZONPAY_REDEEM_REQUEST_FAILED_BAD_REQUEST = REDEMPTION_ERROR_STARTER + 19;
	public static final int AMAZONPAY_REDEEM_REQUEST_UNKNOWN_EXCEPTION = REDEMPTION_ERROR_STARTER + 21;
	public static final int TEMPORARY_ERROR_FOR_TMW_REDEMPTION = REDEMPTION_ERROR_STARTER + 23;
	public static final int MAX_AMOUNT_REACHED_IN_AMAZONPAY_WALLET = REDEMPTION_ERROR_STARTER + 20;
	public static final int ALL_TRANSACTION_FAILED = REDEMPTION_ERROR_STARTER + 36;
	public static final int TECHNICAL_ERROR = REDEMPTION_ERROR_STARTER + 37;
	public static final int CONNECTION_TO_PAYTM_SERVERS_FAILED = REDEMPTION_ERROR_STARTER + 3;
	public static final int SAVING_BANK_ACCOUNT_DETAILS_FAILED = REDEMPTION_ERROR_STARTER + 40;
	public static final int GETTING_BANK_ACCOUNT_DETAILS_FAILED = REDEMPTION_ERROR_STARTER + 41;
	public static final int BANK_ACCOUNT_DETAILS_ARE_NOT_PROVIDED = REDEMPTION_ERROR_STARTER + 42;
	public static final int CONNECTION_TO_RAZORPAY_SERVERS_FAILED = REDEMPTION_ERROR_STARTER + 43;
	public static final int  SAVING_RAZORPAY_PAYOUT_DETAILS_FAILED = REDEMPTION_ERROR_STARTER + 44;
	public static final int  GETTING_RAZORPAY_PAYOUT_DETAILS_FAILED = REDEMPTION_ERROR_STARTER + 46;
	public static final int UPDATE_RAZORPAY_PAYOUT_DETAILS_FAILED = REDEMPTION_ERROR_STARTER + 45;
	public static final int UNKNOWN_REDEMPTION_TYPE = REDEMPTION_ERROR_STARTER + 39;
	public static final int SAVING_YES_BANK_BENE_MAINTENANCE_DETAILS_FAILED = REDEMPTION_ERROR_STARTER + 47;
	public static final int UPDATE_YES_BANK_BENE_MAINTENANCE_DETAILS_FAILED = REDEMPTION_ERROR_STARTER + 49;
	public static final int GETTING_YES_BANK_BENE_MAINTENANCE_DETAILS_FAILED = REDEMPTION_ERROR_STARTER + 48;
	public static final int SAVING_REDEMPTION_REQUEST_EXTENSION_DETAILS_FAILED = REDEMPTION_ERROR_STARTER + 50;
	public static final int GETTING_REDEMPTION_REQUEST_EXTENSION_DETAILS_FAILED = REDEMPTION_ERROR_STARTER + 51;
	public static final int UPDATE_REDEMPTION_REQUEST_EXTENSION_DETAILS_FAILED = REDEMPTION_ERROR_STARTER +52;
	public static final int MAX_REDEMPTION_AMOUNT_FOR_PLUXEE_ERROR = REDEMPTION_ERROR_STARTER +53;
	// Pluxee
	public static final int ORDER_FRESH_PLUXEE_REQUEST_FAILED = REDEMPTION_ERROR_STARTER + 55;
	public static final int PLUXEE_REDEEM_REQUEST_FAILED = REDEMPTION_ERROR_STARTER + 54;
	public static final int PLUXEE_CARD_STATUS_PENDING = REDEMPTION_ERROR_STARTER + 56;

	/**
	 * The compiler picks this overload over the varargs one when the only extra argument is a
	 * Throwable, because non-varargs forms are tried first. So new
	 * RedemptionException(TECHNICAL_ERROR, e) reaches super(errorCode, cause).
	 */
	public RedemptionException(int errorCode, Throwable cause) {
		super(errorCode, cause);
	}

	public RedemptionException(int errorCode) {
		super(errorCode);
	}

	/**
	 * Handles calls with extra arguments that no fixed overload matches. For example,
	 * (MIN_REDEMPTION_AMOUNT_ERROR, 100) gives params {100}. A Throwable passed alongside other
	 * values ends up inside params.
	 */
	public RedemptionException(int errorCode, Object... params) {
		super(errorCode, params);
	}
    

}
