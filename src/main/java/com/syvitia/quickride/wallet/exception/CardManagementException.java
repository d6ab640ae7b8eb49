/*
 * Defines numeric error codes 1001 to 1006 for card-status and card-service failures as a
 * QuickRideWalletException subtype. Its constructors pass a code to the superclass, either alone,
 * with a cause, or with extra parameters.
 */
package com.syvitia.quickride.wallet.exception;

import com.syvitia.quickride.domain.model.exception.QuickRideWalletException;

public class CardManagementException extends QuickRideWalletException {

	private static final long serialVersionUID = -4698370217706202807L;
	public static final int CARD_STATUS_BLOCKED_PERMANENTLY_ERROR = 1002;
	public static final int CARD_STATUS_ALREADY_LOCKED_ERROR = 1003;
	public static final int CARD_STATUS_ALREADY_ACTIVE_ERROR = 1004;
	public static final int USABLE_CARD_EXIST_FOR_APPLY_NEW_CARD_ERROR = 1005;
	public static final int CARD_SERVICE_NOT_AVAILABLE_ERROR = 1006;
	public static final int CARD_DETAILS_NOT_EXIST_ERROR = 1001;

	public CardManagementException(final int errorCode, final Throwable throwable){
		super(errorCode, throwable);
	}
	public CardManagementException(final int errorCode){
		super(errorCode);
	}

	/**
	 * A call such as (1002, someThrowable) binds to the Throwable constructor, not this varargs
	 * one, because Java picks non-varargs overloads first.
	 */
	public CardManagementException(int errorCode, Object... params) {
		super(errorCode,params);
	}

}
