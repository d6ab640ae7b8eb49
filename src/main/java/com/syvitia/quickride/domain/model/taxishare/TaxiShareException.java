/*
 * Signals taxi-share failures as a QuickRideException built from a numeric error code (this
 * domain's codes start at 6000), a code plus its causing exception, or a prebuilt Error.
 */
package com.syvitia.quickride.domain.model.taxishare;

import com.syvitia.quickride.result.QuickRideException;

public class TaxiShareException extends QuickRideException {
	private static final long serialVersionUID = 9185367686751685284L;
	public static final int TAXI_SHARE_ERROR_STARTER 		= 6000;
	public static final int BOOKING_ID_NOT_FOUND = 6001;
	
	public TaxiShareException(int errorCode) {
		super(errorCode);
	}
	
	public TaxiShareException(int errorCode, Exception e) {
		super(errorCode,e);
	}

	public TaxiShareException(com.syvitia.quickride.result.Error error) {
		super(error);
	}

}
