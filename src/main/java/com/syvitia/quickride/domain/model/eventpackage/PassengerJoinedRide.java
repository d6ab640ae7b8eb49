/*
 * Holds a passenger-joined event that links two rides: the passenger's id and ride id, the rider's
 * id and ride id, plus a start time and a user id. Jackson binds them from JSON and skips unknown
 * keys.
 */
package com.syvitia.quickride.domain.model.eventpackage;

import com.syvitia.quickride.domain.model.EventEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PassengerJoinedRide extends EventEntity {
	private Object passengerId;
	private Object passengerRideId;
	/**
	 * Separate from passengerId and userId; none of the three ids is checked against another.
	 */
	private Object riderId;
	private Object riderRideId;
	/**
	 * Binds from the key startingTime; a payload that sends startTime instead leaves this field
	 * null.
	 */
	private Object startingTime;
	private Object userId;
	public Object getPassengerId() {
		return passengerId;
	}
	public Object getPassengerRideId() {
		return passengerRideId;
	}
	public Object getRiderId() {
		return riderId;
	}
	public Object getRiderRideId() {
		return riderRideId;
	}
	public Object getStartingTime() {
		return startingTime;
	}
	public Object getUserId() {
		return userId;
	}
	public void setPassengerId(Object passengerId) {
		this.passengerId = passengerId;
	}
	public void setPassengerRideId(Object passengerRideId) {
		this.passengerRideId = passengerRideId;
	}
	public void setRiderId(Object riderId) {
		this.riderId = riderId;
	}
	public void setRiderRideId(Object riderRideId) {
		this.riderRideId = riderRideId;
	}
	public void setStartingTime(Object startingTime) {
		this.startingTime = startingTime;
	}
	public void setUserId(Object userId) {
		this.userId = userId;
	}
}
