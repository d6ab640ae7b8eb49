/*
 * Matches TaxiPoolJoined except that cancelReason replaces startTime. All fields are untyped on
 * the TaxiPoolEvent base, and unknown JSON properties are ignored.
 */
package com.syvitia.quickride.domain.model.eventpackage;

import com.syvitia.quickride.domain.model.eventpackage.taxipool.TaxiPoolEvent;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@JsonIgnoreProperties( ignoreUnknown = true )
public class TaxiPoolUnJoined extends TaxiPoolEvent {
	
	/**
	 * Named cancelReason, not cancelledReason as in TaxiPoolCancelled, so Jackson binds it from a
	 * different JSON key.
	 */
	private Object cancelReason;
	private Object time;
	private Object userContactNo;
	private Object userEmail;
	
}
