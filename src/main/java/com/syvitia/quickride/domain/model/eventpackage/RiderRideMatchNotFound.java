/*
 * Has the same fields and Jackson/Lombok setup as RiderRideMatchFound. It is a separate
 * EventEntity subtype, so code can tell the two events apart by class.
 */
package com.syvitia.quickride.domain.model.eventpackage;

import com.syvitia.quickride.domain.model.EventEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@JsonIgnoreProperties( ignoreUnknown = true )
public class RiderRideMatchNotFound extends EventEntity{
	
	/**
	 * Field names must match the JSON keys exactly, as they do in RiderRideMatchFound.
	 */
	private Object appsflyerid;
	private Object fromLatitude;
	private Object fromLongitude;
	private Object rideId;
	private Object startTime;
	private Object toLatitude;
	private Object toLongitude;
	private Object userId;
	
}
