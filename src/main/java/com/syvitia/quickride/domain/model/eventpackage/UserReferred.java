/*
 * Holds appliedCode, referredUserId, referringUserId and userId on an EventEntity base with Lombok
 * accessors. It has no class-level ignoreUnknown annotation.
 */
package com.syvitia.quickride.domain.model.eventpackage;

import com.syvitia.quickride.domain.model.EventEntity;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class UserReferred extends EventEntity{

	private Object appliedCode;
	private Object referredUserId;
	private Object referringUserId;
	private Object userId;
}
