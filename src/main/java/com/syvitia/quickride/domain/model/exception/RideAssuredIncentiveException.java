/*
 * Exception for rides that fail the ride-assured incentive checks, with codes 15001 to 15007
 * offset from a base of 15000. It can be raised with one of those codes or with none.
 */
package com.syvitia.quickride.domain.model.exception;

import com.syvitia.quickride.result.QuickRideException;

public class RideAssuredIncentiveException extends QuickRideException 
{
	
	private static final long serialVersionUID = -5480407849018459183L;
	
	public static final int RIDE_ASSURED_INCENTIVE_ERROR_STARTER =15000; 
	public static final int USER_NOT_ENROLLED = RIDE_ASSURED_INCENTIVE_ERROR_STARTER + 1;
	public static final int RIDE_FARE_NOT_IN_BOUNDS = RIDE_ASSURED_INCENTIVE_ERROR_STARTER + 2;
	public static final int MIN_SEATS_CAPACITY_NOT_MET = RIDE_ASSURED_INCENTIVE_ERROR_STARTER + 3;
	public static final int RIDE_CREATED_BEYOND_VALIDITY_PERIOD = RIDE_ASSURED_INCENTIVE_ERROR_STARTER + 4;
	public static final int RIDE_START_AND_CREATE_TIME_WITH_IN_THRESHOLD = RIDE_ASSURED_INCENTIVE_ERROR_STARTER + 5;
	public static final int RIDE_LOCATION_OR_START_TIME_NOT_MATCHING = RIDE_ASSURED_INCENTIVE_ERROR_STARTER + 6;
	public static final int DAILY_QUOTA_EXPIRED = RIDE_ASSURED_INCENTIVE_ERROR_STARTER + 7;
	
	/**
	 * Calls the parent's no-argument constructor and passes no code from the list above; use the
	 * int form to report a specific reason.
	 */
	public RideAssuredIncentiveException()
	{
		super();
	}
	
	public RideAssuredIncentiveException(int errorCode) 
	{
		super(errorCode);
		
	}
	
}
