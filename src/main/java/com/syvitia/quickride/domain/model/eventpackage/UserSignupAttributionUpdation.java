/*
 * Holds campaign, content, medium, source, term, device and advertising identifiers,
 * referrerUserId and two timestamps, all typed Object. They sit on an EventEntity base with Lombok
 * accessors.
 */
package com.syvitia.quickride.domain.model.eventpackage;

import com.syvitia.quickride.domain.model.EventEntity;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class UserSignupAttributionUpdation  extends EventEntity{
	
	private Object campaign;
	private Object content;
	private Object createdDate;
	private Object googleAdvertisingId;
	/**
	 * id and userId are separate properties, and Jackson fills each from its own JSON key.
	 */
	private Object id;
	private Object lastUpdatedTime;
	private Object medium;
	private Object referrerUserId;
	private Object source;
	private Object term;
	private Object uniqueDeviceId;
	private Object userId;
	
}
