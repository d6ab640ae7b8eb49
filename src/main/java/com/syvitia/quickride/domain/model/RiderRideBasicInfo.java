/*
 * Holds a compact snapshot of a rider ride: its id, status, available seats, passenger count and
 * freeze flag, as a serializable, cloneable value with plain getters and setters.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Jackson skips unknown JSON properties when reading this class, so a payload that carries more
 * ride fields than these five can still be mapped onto it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RiderRideBasicInfo implements Serializable,Cloneable{
	
	private static final long serialVersionUID = 4904973709575734277L;

	public static final String RIDER_RIDE_BASIC_INFO = "RiderRideBasicInfo";
	
	private long id;
	private String status=null;
	private short availableSeats;
	private long noOfPassengers;
	private boolean freezeRide;
	
	public RiderRideBasicInfo() {}

	@Override
	public String toString() {
		// Starts from Object's toString, which gives the class name and hash, then appends each
		// field in brackets.
		StringBuilder builder = new StringBuilder(super.toString());
		builder.append("[id: "+id+"]");
		builder.append("[status: ").append(status).append("]");
		builder.append("[availableSeats: ").append(availableSeats).append("]");
		builder.append("[noOfPassengers: ").append(noOfPassengers).append("]");
		builder.append("[freezeRide: "+freezeRide+"]");
		return builder.toString();
	}

	public RiderRideBasicInfo(long id, String status, short availableSeats,long noOfPassengers, boolean freezeRide) {
		this.id = id;
		this.status = status;
		this.availableSeats = availableSeats;
		this.noOfPassengers = noOfPassengers;
		this.freezeRide = freezeRide;
	}

	public short getAvailableSeats() {
		return availableSeats;
	}

	public boolean getFreezeRide() {
		return freezeRide;
	}

	public long getId() {
		return id;
	}

	public long getNoOfPassengers() {
		return noOfPassengers;
	}

	public String getStatus() {
		return status;
	}

	public void setAvailableSeats(short availableSeats) {
		this.availableSeats = availableSeats;
	}

	public void setFreezeRide(boolean freezeRide) {
		this.freezeRide = freezeRide;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setNoOfPassengers(long noOfPassengers) {
		this.noOfPassengers = noOfPassengers;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
