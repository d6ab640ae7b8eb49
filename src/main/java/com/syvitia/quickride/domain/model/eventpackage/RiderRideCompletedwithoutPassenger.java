/*
 * Holds fare, rideId, seats and userId as untyped values on an EventEntity base. Lombok generates
 * the accessors, and Jackson skips unknown JSON properties when reading.
 */
package com.syvitia.quickride.domain.model.eventpackage;

import com.syvitia.quickride.domain.model.EventEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@JsonIgnoreProperties( ignoreUnknown = true )
public class RiderRideCompletedwithoutPassenger extends EventEntity{
	
	/**
	 * Typed Object, so fare keeps whatever Java type Jackson picks for the JSON value.
	 */
	private Object fare;
	private Object rideId;
	private Object seats;
	private Object userId;
	
}
