/*
 * Holds rideId, userId, appsflyerid, startTime and a from/to latitude-longitude pair as untyped
 * values on an EventEntity base. Lombok adds the accessors, and Jackson skips unknown JSON
 * properties.
 */
package com.syvitia.quickride.domain.model.eventpackage;

import com.syvitia.quickride.domain.model.EventEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@JsonIgnoreProperties( ignoreUnknown = true )
public class RiderRideMatchFound  extends EventEntity{
	
	private Object appsflyerid;
	/**
	 * The coordinates are typed Object, so each one keeps whatever Java type Jackson gives the
	 * JSON value. Convert them before any numeric use.
	 */
	private Object fromLatitude;
	private Object fromLongitude;
	private Object rideId;
	private Object startTime;
	private Object toLatitude;
	private Object toLongitude;
	private Object userId;
	
}
