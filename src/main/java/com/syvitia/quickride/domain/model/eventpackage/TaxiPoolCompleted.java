/*
 * Adds only a time value to the TaxiPoolEvent base. Lombok generates the accessors, and unknown
 * JSON properties are ignored on read.
 */
package com.syvitia.quickride.domain.model.eventpackage;

import com.syvitia.quickride.domain.model.eventpackage.taxipool.TaxiPoolEvent;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@JsonIgnoreProperties( ignoreUnknown = true )
public class TaxiPoolCompleted extends TaxiPoolEvent {
	
	private Object time;
	
}
