/*
 * Defines error codes 2001 to 2008 for OTP saving, lookup, matching, attempt limits and
 * mobile-number checks as a QuickRideWalletException subtype. An instance is built from one of
 * these codes with an optional cause, or from a result Error object.
 */
package com.syvitia.quickride.wallet.exception;

import com.syvitia.quickride.domain.model.exception.QuickRideWalletException;

public class OtpVerificationException extends QuickRideWalletException {
	private static final long serialVersionUID = 7237347458526085775L;
	public static final int OTP_VERIFICATION_SAVING_FAILED = 2001;
	public static final int OTP_VERIFICATION_UPDATING_FAILED = 2002;
	public static final int OTP_VERIFICATION_GETTING_FAILED = 2003;
	public static final int INCORRECT_OTP = 2004;
	public static final int EXCEEDED_NUMBER_OF_ATTEMPTS = 2005;
	public static final int RE_VERIFY_OTP_ERROR = 2006;
	public static final int MOBILE_NUMBER_NOT_VERIFIED_ERROR = 2007;
	public static final int INVALID_MOBILE_NUMBER= 2008;

	public OtpVerificationException(final int errorCode,final Throwable throwable){
		super(errorCode, throwable);
	}
	public OtpVerificationException(final int errorCode){
		super(errorCode);
	}
	/**
	 * Hands the superclass an Error object instead of a numeric code.
	 */
	public OtpVerificationException(com.syvitia.quickride.result.Error error) {
		super(error);
	}
}
