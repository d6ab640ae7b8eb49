/*
 * Error codes 11100 to 11107 for token and access failures, carried by an exception built from a
 * code, a code with its cause, or a result Error.
 */
package com.syvitia.quickride.domain.model.exception;

import com.syvitia.quickride.result.QuickRideException;

/**
 * Shares its simple name with java.lang.SecurityException. A file outside this package that does
 * not import this class gets the java.lang one.
 */
public class SecurityException extends QuickRideException {

    private static final long serialVersionUID = -462209862059124663L;

	public static final int SECURITY_ERROR_START = 11100;
	public static final int UNRECOVERABLE_ERROR = 11101;
	public static final int UNAUTHORIZED_ACCESS = 11102;
	public static final int EXPIRED_TOKEN_ERROR = 11103;
	public static final int TOKEN_MISSING_ERROR = 11104;
	public static final int PARTNER_APP_TOKEN_INVALID_ERROR = 11105;
	public static final int PARTNER_APP_TOKEN_MISSING_ERROR = 11106;
	public static final int UNAUTHORIZED_ACCESS_ERROR = 11107;

	public SecurityException(int errorCode)
	{
		super(errorCode);
	}

	public SecurityException(int errorCode,Throwable cause)
	{
		super(errorCode,cause);
	}

	/**
	 * @param error
	 */
	public SecurityException(com.syvitia.quickride.result.Error error)
	{
		super(error);
	}
}
