/*
 * Wraps a compensation failure in a QuickRideException subtype, built from a code, from a message
 * and cause, or from a project Error object.
 */
package com.syvitia.quickride.domain.model.exception;

import com.syvitia.quickride.result.QuickRideException;

public class CompensationException extends QuickRideException {

    /**
     * A literal 2601, not derived from a starter constant the way the other classes' codes are.
     */
    public static final int RIDE_NOT_FOUND = 2601;

	private static final long serialVersionUID = 1L;
	
	public CompensationException(String message,Throwable cause) {
		super(message,cause);
	}
	public CompensationException(int errCode) {
		super(errCode);
	}
	public CompensationException(com.syvitia.quickride.result.Error error) {
		super(error);
	}
}
