/*
 * Defines the error codes for number-masking failures and an exception that hands one of them to
 * QuickRideException, with or without a cause. Every code is an offset from a base of 1000, and
 * the offsets are not contiguous.
 */
package com.syvitia.quickride.domain.model.exception;

import com.syvitia.quickride.result.QuickRideException;

public class NumberMaskingException extends QuickRideException
{
	
	/**
	 * Base of the block: USER_NOT_REGISTERED is 1004, the next group runs from 1100 to 1111, and
	 * GETTING_USER_FAILED jumps to 1121, so 1112 to 1120 are unused here.
	 */
	public static final int NUMBER_MASKING_ERROR_STARTER = 1000;
	public static final int USER_NOT_REGISTERED = NUMBER_MASKING_ERROR_STARTER + 4;
	public static final int NUMBER_MASKING_INVALID_DATA_ERROR = NUMBER_MASKING_ERROR_STARTER + 100;
	public static final int INVALID_CALLER_NO = NUMBER_MASKING_ERROR_STARTER + 101;
	public static final int INVALID_RECIEVER_NO = NUMBER_MASKING_ERROR_STARTER + 102;
	public static final int ACTUAL_NO_NOT_FORND_FOR_VIRTUAL_NO = NUMBER_MASKING_ERROR_STARTER + 103;
	public static final int NO_EXOTEL_NO_AVAILABLE_TO_ASSIGN = NUMBER_MASKING_ERROR_STARTER + 104;
	public static final int NO_RECEIVER_FOR_GIVEN_EXOTEL_NO = NUMBER_MASKING_ERROR_STARTER + 105;
	
	public static final int UNVERIFIED_USER_FOR_GIVEN_CONTACT_NO = NUMBER_MASKING_ERROR_STARTER + 106;
	public static final int GETTING_CALL_HISTORY_FAILED = NUMBER_MASKING_ERROR_STARTER + 107;
	public static final int SAVING_CALL_HISTORY_FAILED = NUMBER_MASKING_ERROR_STARTER + 108;
	public static final int GETTING_USER_IN_BULK_FAILED = NUMBER_MASKING_ERROR_STARTER + 109;
	public static final int GETTING_USER_PROFILE_IN_BULK_FAILED = NUMBER_MASKING_ERROR_STARTER + 110;
	public static final int USER_SUBSCRIPTION_REQUIRED_ERROR = NUMBER_MASKING_ERROR_STARTER + 111;
	public static final int GETTING_USER_FAILED = NUMBER_MASKING_ERROR_STARTER + 121;
	
	public NumberMaskingException(int errorCode)
	{
		super(errorCode);

	}

	/**
	 * Use this form when wrapping a lower-level failure, so that the cause travels with the code.
	 */
	public NumberMaskingException(int errorCode, Throwable cause) 
	{
		super(errorCode, cause);
	}

}
