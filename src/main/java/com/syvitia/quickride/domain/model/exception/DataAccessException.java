/*
 * Wraps a data-access failure in a QuickRideException subtype, built either from a numeric code or
 * from a message with its cause.
 */
package com.syvitia.quickride.domain.model.exception;

import com.syvitia.quickride.result.QuickRideException;

public class DataAccessException extends QuickRideException {

	private static final long serialVersionUID = 1L;
	
	public DataAccessException(String message,Throwable cause) {
		super(message,cause);
	}
	public DataAccessException(int errCode) {
		super(errCode);
	}

}
