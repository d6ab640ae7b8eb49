/*
 * Exception for ride-location failures, with a single code, 12001, for invalid data from the
 * client. It can carry a code, a code plus an Exception cause, or an Error object.
 */
package com.syvitia.quickride.domain.model.exception;

import com.syvitia.quickride.result.QuickRideException;

public class RideLocationException extends QuickRideException 
{
	private static final long serialVersionUID = 9185367696206094284L;

	public static final int RIDE_LOCATION_ERROR_STARTER = 12000;
	public static final int INVALID_DATA_FROM_CLIENT_ERROR = RIDE_LOCATION_ERROR_STARTER + 1;
	
	public RideLocationException(int errorCode) 
	{
		super(errorCode);
	}

	public RideLocationException(int errorCode, Exception e) 
	{
		super(errorCode, e);
	}

	public RideLocationException(com.syvitia.quickride.result.Error error) 
	{
		super(error);
	}

}
