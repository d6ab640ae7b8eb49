/*
 * Serializable bean of integer ride counts per category; Lombok @Data generates accessors, equals,
 * hashCode and toString, and Jackson ignores unknown JSON properties.
 */
package com.syvitia.quickride.taxi.model.operator.ride;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class ActiveRideCounts implements Serializable {
	private static final long serialVersionUID = -2996433808672396945L;
	
	/**
	 * Primitive int fields default to zero, so a count missing from incoming JSON reads as zero
	 * rather than null.
	 */
	private int all;
	private int upcomingRidesCount;
	private int futureRidesCount;
	private int tomorrowRidesCount;
	private int openRidesCount; 
	private int allottedRidesCount;
	private int delayedRidesCount;
	private int rideInProgressCount;
	private int completedRidesCount;
	private int cancelledRidesCount;
	private int allotDelayedRidesCount;
	private int oneHourRidesCount;
	private int twoHourRidesCount;
	private int riskyRidesCount;


}
