/*
 * Holds three ride counts (total, as rider and as passenger) in a Serializable bean that Jackson
 * reads while ignoring unknown properties.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown=true)
public class RideCount implements Serializable {

	private static final long serialVersionUID = 7931804801582905165L;
	private int totalRides;
	private int ridesAsRider;
	private int ridesAsPassenger;

	public RideCount(){
	}
	/**
	 * Stores the three counts as given. totalRides is neither derived from nor checked against the
	 * other two, so 3 and 2 need not give a total of 5.
	 */
	public RideCount(int totalRides, int ridesAsRider, int ridesAsPassenger) {
		super();
		this.totalRides = totalRides;
		this.ridesAsRider = ridesAsRider;
		this.ridesAsPassenger = ridesAsPassenger;
	}

	public int getRidesAsPassenger() {
		return ridesAsPassenger;
	}
	public int getRidesAsRider() {
		return ridesAsRider;
	}
	public int getTotalRides() {
		return totalRides;
	}
	public void setRidesAsPassenger(int ridesAsPassenger) {
		this.ridesAsPassenger = ridesAsPassenger;
	}
	public void setRidesAsRider(int ridesAsRider) {
		this.ridesAsRider = ridesAsRider;
	}
	public void setTotalRides(int totalRides) {
		this.totalRides = totalRides;
	}

	/**
	 * Counts of 5, 3 and 2 print as [totalRides: 5 ][ridesAsRider: 3 ][ridesAsPassenger: 2 ].
	 */
	@Override
	public String toString() {
		StringBuilder rideCount = new StringBuilder();
		rideCount.append("[" +"totalRides: " +totalRides + " ]");
		rideCount.append("[" +"ridesAsRider: " +ridesAsRider + " ]");
		rideCount.append("[" +"ridesAsPassenger: " +ridesAsPassenger + " ]");
		return rideCount.toString();
	}
}
