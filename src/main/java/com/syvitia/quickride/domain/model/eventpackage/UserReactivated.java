/*
 * Holds userId with lastLoggedTime and lastTransactionTime as untyped values on an EventEntity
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
public class UserReactivated extends EventEntity{
	
	private Object lastLoggedTime;
	private Object lastTransactionTime;
	private Object userId;
	
}
