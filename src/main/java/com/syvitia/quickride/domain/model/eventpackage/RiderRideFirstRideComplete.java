/*
 * Has the same fields as RiderRideCompletedwithoutPassenger plus appsflyerid, all typed Object on
 * an EventEntity base. Lombok adds the accessors, and unknown JSON properties are ignored on read.
 */
package com.syvitia.quickride.domain.model.eventpackage;

import com.syvitia.quickride.domain.model.EventEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@JsonIgnoreProperties( ignoreUnknown = true )
public class RiderRideFirstRideComplete extends EventEntity{
	
	private Object appsflyerid;
	private Object fare;
	private Object rideId;
	private Object seats;
	private Object userId;
	
}
