/*
 * Holds inviteId, userId, requestedUserId, requestedTime and userTime as untyped values on an
 * EventEntity base. Lombok adds the accessors, and Jackson ignores unknown JSON properties.
 */
package com.syvitia.quickride.domain.model.eventpackage;

import com.syvitia.quickride.domain.model.EventEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@JsonIgnoreProperties( ignoreUnknown = true )
public class RiderRideInviteSent extends EventEntity{
	
	private Object inviteId;
	private Object requestedTime;
	private Object requestedUserId;
	private Object userId;
	private Object userTime;
	
}
