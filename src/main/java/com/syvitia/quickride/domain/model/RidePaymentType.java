/*
 * Links a ride id to a payment type and the application it came from. Lombok generates accessors,
 * equals and hashCode, which leave out the fields of QuickRideEntity.
 */
package com.syvitia.quickride.domain.model;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class RidePaymentType extends QuickRideEntity {

	private static final long serialVersionUID = 7394417923927264016L;

	private long rideId;
	private String type;
	private String sourceApplication;
	
	public RidePaymentType(){}
	
	public RidePaymentType(long rideId, String type, String sourceApplication){
		this.rideId = rideId;
		this.type = type;
		this.sourceApplication = sourceApplication;
	}
	
}
