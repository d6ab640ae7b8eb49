/*
 * Carries one support agent's weekly incentive score: an id, name, mobile number and total, a
 * count per category, and a list of detail records. Lombok generates the accessors and toString,
 * and Jackson skips unknown JSON properties when reading it.
 */
package com.syvitia.quickride.taxi.model.supportManagement;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupportAgentWeeklyIncentiveScore implements Serializable {

	private static final long serialVersionUID = -4220947956306883037L;

	private long agentId;
	private String agentName;
	private long mobileNo;
	private long totalScore;
	private int rideCompletion;
	private int rideCancellation;
	private int missedCustomerCall;
	private int missedDriverCall;
	private int driverChanged;
	private int manualAllocation;
	private int associatedDriverAssigned;
	private int potentialRideConversion;
	private int earlyAllocation;
	private int fareLoss;
	private int freshRideCreated;
	private int ridePayment;
	private int rideDelay;
	private int feedback;
	private int nps;
	private int excessPayment;
	private int driverReachedPickup;
	private int other;

	/**
	 * Has no initializer, so it stays null until it is set or read from JSON.
	 */
	private List<SupportAgentIncentiveScoreDetails> supportAgentIncentiveScoreDetails;
}
