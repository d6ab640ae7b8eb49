/*
 * Has the same five fields as UserPassengerRideAutoAcceptedInvite, repeated here as a separate
 * EventEntity subtype with Lombok accessors.
 */
package com.syvitia.quickride.domain.model.eventpackage;

import com.syvitia.quickride.domain.model.EventEntity;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class UserRiderRideAutoAcceptedInvite extends EventEntity{
	
	private Object initiatedFrom;
	private Object inviteId;
	private Object passengerRideId;
	private Object rideId; 
	private Object userId;
	
}
