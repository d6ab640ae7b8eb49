/*
 * Holds appsflyerid, rideId, rideType, startTime and userId as untyped values on an EventEntity
 * base. Lombok adds the accessors, and Jackson ignores unknown properties.
 */
package com.syvitia.quickride.domain.model.eventpackage;

import com.syvitia.quickride.domain.model.EventEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@JsonIgnoreProperties( ignoreUnknown = true )
public class UserRideCreated extends EventEntity{

	private Object appsflyerid;
	private Object rideId;
	private Object rideType;
	private Object startTime;
	private Object userId; 
	
}
