/*
 * Adds startTime, time, userContactNo and userEmail to the TaxiPoolEvent base as untyped values.
 * Lombok adds the accessors, and Jackson ignores unknown JSON properties.
 */
package com.syvitia.quickride.domain.model.eventpackage;

import com.syvitia.quickride.domain.model.eventpackage.taxipool.TaxiPoolEvent;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@JsonIgnoreProperties( ignoreUnknown = true )
public class TaxiPoolCreated extends TaxiPoolEvent{
	
	private Object startTime;
	private Object time;
	private Object userContactNo;
	private Object userEmail;
	
}
