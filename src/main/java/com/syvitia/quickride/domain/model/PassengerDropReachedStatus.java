/*
 * Holds a passenger ride id paired with a boolean drop status as a message entity. The fields are
 * set either by the two-argument constructor or by the setters after the empty constructor, and
 * toString renders both values in one bracketed line for logging.
 */
package com.syvitia.quickride.domain.model;

public class PassengerDropReachedStatus extends QuickRideMessageEntity implements Cloneable {
	private static final long serialVersionUID = -7757804342308237321L;
	
	private long passengerRideId;
	private boolean dropTimeStatus;
	
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("PassengerDropTimeStatus [passengerRideId=");
		builder.append(passengerRideId);
		builder.append(", dropTimeStatus=");
		builder.append(dropTimeStatus);
		builder.append("]");
		return builder.toString();
	}

	/**
	 * Leaves the ride id at 0 and the status false until the setters are called.
	 */
	public PassengerDropReachedStatus()
	{
		
	}
	
	public PassengerDropReachedStatus(long passengerRideId, boolean dropTimeStatus) {
		super();
		this.passengerRideId= passengerRideId;
		this.dropTimeStatus = dropTimeStatus;
	}
	
	
	public boolean getDropTimeStatus() {
		return dropTimeStatus;
	}
	
	public long getPassengerRideId() {
		return passengerRideId;
	}

	public void setDropTimeStatus(boolean dropTimeStatus) {
		this.dropTimeStatus = dropTimeStatus;
	}

	public void setPassengerRideId(long passengerRideId) {
		this.passengerRideId = passengerRideId;
	}

}
