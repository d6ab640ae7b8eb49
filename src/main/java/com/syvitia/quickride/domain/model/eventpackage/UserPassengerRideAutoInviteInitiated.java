/*
 * Has the same five untyped fields as UserPassengerRideAutoAcceptedInvite on a separate
 * EventEntity subtype. It also lacks its own ignoreUnknown annotation.
 */
package com.syvitia.quickride.domain.model.eventpackage;

import com.syvitia.quickride.domain.model.EventEntity;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class UserPassengerRideAutoInviteInitiated extends EventEntity{
	
	private Object initiatedFrom;
	private Object inviteId;
	private Object passengerRideId;
	private Object rideId; 
	private Object userId;
	
}
