/*
 * Holds initiatedFrom, inviteId, passengerRideId, rideId and userId on an EventEntity base with
 * Lombok accessors. Unlike most of its siblings, it declares no ignoreUnknown annotation of its
 * own.
 */
package com.syvitia.quickride.domain.model.eventpackage;

import com.syvitia.quickride.domain.model.EventEntity;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class UserPassengerRideAutoAcceptedInvite extends EventEntity{
	
	private Object initiatedFrom;
	private Object inviteId;
	private Object passengerRideId;
	private Object rideId; 
	private Object userId;
	
}
