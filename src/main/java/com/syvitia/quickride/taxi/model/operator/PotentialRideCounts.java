/*
 * Pairs a support agent with a count of potential rides, as a Serializable Lombok @Data bean with
 * both constructors.
 */
package com.syvitia.quickride.taxi.model.operator;

import com.syvitia.quickride.domain.model.supportAgentMgmt.SupportAgent;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data @AllArgsConstructor @NoArgsConstructor
public class PotentialRideCounts implements Serializable{
	
	private static final long serialVersionUID = -7846698087896549107L;
	
	private SupportAgent supportAgent;
	/**
	 * Lombok derives getNumberOfPotentialRides and setNumberOfPotentialRides from this field name.
	 */
	private int NumberOfPotentialRides;
}
