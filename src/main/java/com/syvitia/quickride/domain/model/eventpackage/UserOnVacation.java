/*
 * Holds userId with fromDate and toDate as untyped values on an EventEntity base. Lombok adds the
 * accessors, and Jackson ignores unknown JSON properties.
 */
package com.syvitia.quickride.domain.model.eventpackage;

import com.syvitia.quickride.domain.model.EventEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@JsonIgnoreProperties( ignoreUnknown = true )
public class UserOnVacation extends EventEntity{
	
	private Object fromDate;
	private Object toDate;
	private Object userId;
	
}
