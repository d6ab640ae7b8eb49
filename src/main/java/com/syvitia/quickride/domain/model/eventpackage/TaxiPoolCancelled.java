/*
 * Adds cancelledBy, cancelledReason and time to the TaxiPoolEvent base as untyped values. Lombok
 * adds the accessors, and Jackson ignores unknown JSON properties.
 */
package com.syvitia.quickride.domain.model.eventpackage;

import com.syvitia.quickride.domain.model.eventpackage.taxipool.TaxiPoolEvent;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@JsonIgnoreProperties( ignoreUnknown = true )
public class TaxiPoolCancelled extends TaxiPoolEvent{
	
	private Object cancelledBy;
	private Object cancelledReason;
	private Object time;
	
}
