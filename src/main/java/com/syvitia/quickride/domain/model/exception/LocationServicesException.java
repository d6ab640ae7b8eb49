package com.syvitia.quickride.domain.model.exception;

import com.syvitia.quickride.result.QuickRideException;

public class LocationServicesException extends QuickRideException
{
	private static final long serialVersionUID = 6906130326496086392L;
	/**
	 * Failure codes are offsets from this base, giving 7001 for GOOGLE_SERVER_ISNOT_REACHABLE up
	 * to 7015 for SERVICE_PROVIDER_FAILURE. New failure codes continue after 7015.
	 */
	public static final int LOCATION_SERVICE_ERROR_STARTER = 7000;
	
	//fail
	public static final int GOOGLE_SERVER_ISNOT_REACHABLE = LOCATION_SERVICE_ERROR_STARTER + 1;
	public static final int QUICKRIDE_MAP_SERVER_ISNOT_REACHABLE = LOCATION_SERVICE_ERROR_STARTER + 2;
	public static final int ROUTE_CUSTOMIZATION_NOT_PROPER_ERROR = LOCATION_SERVICE_ERROR_STARTER + 3;
	public static final int ROUTES_NOT_AVAILABLE_ERROR = LOCATION_SERVICE_ERROR_STARTER + 4;
	public static final int ROUTE_DISTANCE_IS_MORE_THAN_DEFAULT_ERROR = LOCATION_SERVICE_ERROR_STARTER + 5;
	public static final int OVER_QUERY_LIMIT_ERROR = LOCATION_SERVICE_ERROR_STARTER + 6;
	public static final int AUTO_COMPLETE_PLACES_NOT_AVAILABLE_ERROR = LOCATION_SERVICE_ERROR_STARTER + 7;
	public static final int RIDER_CROSSED_PICKUP_POINT = LOCATION_SERVICE_ERROR_STARTER + 8;
	public static final int HEREMAPS_SERVER_ISNOT_REACHABLE = LOCATION_SERVICE_ERROR_STARTER + 9;
	public static final int NBMAPS_SERVER_ISNOT_REACHABLE = LOCATION_SERVICE_ERROR_STARTER + 10;
	public static final int INVALID_LOCATION = LOCATION_SERVICE_ERROR_STARTER + 11;
	public static final int LOCATION_OUT_OF_BOUNDS = LOCATION_SERVICE_ERROR_STARTER + 12;
	public static final int OSRM_SERVER_ISNOT_REACHABLE = LOCATION_SERVICE_ERROR_STARTER + 13;
	public static final int SERVICE_UNHEALTHY = LOCATION_SERVICE_ERROR_STARTER + 14;
	public static final int SERVICE_PROVIDER_FAILURE = LOCATION_SERVICE_ERROR_STARTER + 15;

	//other
	public static final int SERVICE_NOT_AVAILABLE_ERROR_CODE = 400;
	public static final String URL_BAD_REQUEST_MESSAGE= "BadRequest";
	public static final int BAD_REQUEST_ERROR = 503;

	
    
    /**
     * No error code is passed here; the superclass no-argument constructor is called implicitly.
     */
    public LocationServicesException()
    {
    	
    }

	public LocationServicesException(int errorCode) {
		super(errorCode);
	}
	/**
	 * Constructs a new exception with the specified detail message and cause.  
	 * 
	 * @param message the detail message (which is saved for later retrieval by the
	 *		   {@link #getMessage()} method).
	 * @param cause the cause (which is saved for later retrieval by the
	 *		  {@link #getCause()} method).  (A <tt>null</tt> value is permitted,
	 *		  and indicates that the cause is nonexistent or unknown.)
	 */
	public LocationServicesException(String message, Throwable cause) 
	{
		super(message, cause);
	}

	/**
	 * Keeps both the numeric code and the underlying cause, unlike the message-based constructor
	 * above.
	 */
	public LocationServicesException(int errorCode, Throwable cause) {
		super(errorCode, cause);
		
	}
	
	
	
}
