/*
 * Serializable bean that pairs a support agent's id and entity with two long ride counts; Lombok
 * builds accessors, an empty constructor and an all-fields constructor, and Jackson skips unknown
 * properties.
 */
package com.syvitia.quickride.taxi.model.operator.ride;

import com.syvitia.quickride.domain.model.supportAgentMgmt.SupportAgent;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class ActiveRideCountsForSupportAgent implements Serializable {
	private static final long serialVersionUID = 3815620714945073978L;
	
	/**
	 * The all-args constructor takes fields in declaration order, so reordering them changes its
	 * parameter order.
	 */
	private long supportAgentId;
	private long countsOfAssignedActiveRides;
	private long countsOfAllotDelayedRides;
	private SupportAgent supportAgent;
}
