package com.syvitia.quickride.taxi.finance;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**<pre>
 * It contains the following details of a cash pending taxi ride of driver.
 *  1. taxiRideId 
 *  2. taxiGroupId 
 *  3. userId 
 *  4. b2bUserId 
 *  5. pendingAmount
 * </pre>
 */
@Getter
@Setter
@ToString
@RequiredArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiCashPendingRide implements Serializable
{
	private static final long serialVersionUID = -3528373387405552521L;
	
	private long userId;
	private long b2bUserId;
	private long taxiRideId;
	private long taxiGroupId;
	/**
	 * A missing key leaves 0.0.
	 */
	private double pendingAmount;
	
	
}
