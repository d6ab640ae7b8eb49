/*
 * Has the same four fields and setup as TaxiPoolCreated on the TaxiPoolEvent base. It is kept as
 * its own class, so the two events stay distinguishable by type.
 */
package com.syvitia.quickride.domain.model.eventpackage;

import com.syvitia.quickride.domain.model.eventpackage.taxipool.TaxiPoolEvent;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@JsonIgnoreProperties( ignoreUnknown = true )
public class TaxiPoolJoined extends TaxiPoolEvent{
	
	private Object startTime;
	private Object time;
	private Object userContactNo;
	private Object userEmail;
	
}
