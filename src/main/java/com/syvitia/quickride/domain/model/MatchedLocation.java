/*
 * Records a rider position and a passenger position together with the time they were matched, as a
 * plain entity with getters and setters. The five-argument constructor takes the rider coordinates
 * first and the passenger coordinates second, each as latitude then longitude. No range checks are
 * applied to any coordinate.
 */
package com.syvitia.quickride.domain.model;

import java.util.Date;

public class MatchedLocation extends QuickRideEntity {
	
	private static final long serialVersionUID = 4338115916850846834L;
	private double riderLat;
	private double riderLng;
	private double passengerLat;
	private double passengerLng;
	private Date matchedTime;

	/**
	 * Leaves all four coordinates at 0.0 and matchedTime null.
	 */
	public MatchedLocation()
	{
		
	}
	public MatchedLocation(double rLat,double rLng,double pLat,double pLng,Date matchedTime)
	{
		this.riderLat = rLat;
		this.riderLng = rLng;
		this.passengerLat = pLat;
		this.passengerLng = pLng;
		// Keeps the given Date reference itself, so later changes to that Date object show up
		// here.
		this.matchedTime = matchedTime;
	}
	public Date getMatchedTime() {
		return matchedTime;
	}
	public double getPassengerLat() {
		return passengerLat;
	}
	public double getPassengerLng() {
		return passengerLng;
	}

	public double getRiderLat() {
		return riderLat;
	}

	public double getRiderLng() {
		return riderLng;
	}

	public void setMatchedTime(Date matchedTime) {
		this.matchedTime = matchedTime;
	}

	public void setPassengerLat(double passengerLat) {
		this.passengerLat = passengerLat;
	}

	public void setPassengerLng(double passengerLng) {
		this.passengerLng = passengerLng;
	}

	public void setRiderLat(double riderLat) {
		this.riderLat = riderLat;
	}

	public void setRiderLng(double riderLng) {
		this.riderLng = riderLng;
	}
}
