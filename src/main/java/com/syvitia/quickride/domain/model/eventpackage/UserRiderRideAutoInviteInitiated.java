/*
 * Has the same five fields as UserRiderRideAutoAcceptedInvite on its own EventEntity subtype. It
 * has Lombok accessors and no class-level ignoreUnknown annotation.
 */
package com.syvitia.quickride.domain.model.eventpackage;

import com.syvitia.quickride.domain.model.EventEntity;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class UserRiderRideAutoInviteInitiated extends EventEntity{
	
	private Object initiatedFrom;
	private Object inviteId;
	private Object passengerRideId;
	private Object rideId; 
	private Object userId;
	
}
