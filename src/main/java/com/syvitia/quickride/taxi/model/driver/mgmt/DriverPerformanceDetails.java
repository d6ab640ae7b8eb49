/*
 * Holds per-partner performance figures (hours, trips, kilometres, amount, rating, cash collected
 * and penalty applied) with Lombok accessors, and Jackson ignores unknown properties.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class DriverPerformanceDetails implements Serializable {

	private static final long serialVersionUID = -6797896619473736002L;
 	private long partnerId;
 	/**
 	 * hours is an int, so fractional hours cannot be stored here.
 	 */
 	private int hours;
 	private long trips;
 	private double businessKms;
 	private double amount;
 	private float rating;
 	private double cashCollected;
 	private double penaltyApplied;
}
