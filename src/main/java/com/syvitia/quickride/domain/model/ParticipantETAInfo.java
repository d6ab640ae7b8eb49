/*
 * Holds one participant's route estimate to a destination: the destination coordinates, the route
 * distance, the travel duration with and without traffic, and an Error from the application's
 * result package. It is a plain mutable bean with a no-argument and an all-fields constructor;
 * toString prints every field.
 */
package com.syvitia.quickride.domain.model;

import com.syvitia.quickride.result.Error;

public class ParticipantETAInfo extends QuickRideEntity {
	private static final long serialVersionUID = -5444230876235680653L;

	private long participantId;

	private double destinationLatitude;

	private double destinationLongitude;

	private double routeDistance;

	private int durationInTraffic;

    private int duration;

	/**
	 * The import makes this refer to com.syvitia.quickride.result.Error rather than
	 * java.lang.Error; code that uses java.lang.Error in this file must write its full name.
	 */
	private Error error;

	/**
	 * Leaves the numbers at 0 and error at null.
	 */
	public ParticipantETAInfo(){

	}

	/**
	 * durationInTraffic comes before duration, and both are ints, so swapping the two arguments
	 * compiles without warning.
	 */
	public ParticipantETAInfo(long participantId, double destinationLatitude, double destinationLongitude, double routeDistance, int durationInTraffic, int duration, Error error) {
		this.participantId = participantId;
		this.destinationLatitude = destinationLatitude;
		this.destinationLongitude = destinationLongitude;
		this.routeDistance = routeDistance;
		this.durationInTraffic = durationInTraffic;
		this.duration = duration;
		this.error = error;
	}

	public double getDestinationLatitude() {
		return destinationLatitude;
	}

	public double getDestinationLongitude() {
		return destinationLongitude;
	}

	public int getDuration() {
		return duration;
	}

	public int getDurationInTraffic() {
		return durationInTraffic;
	}

	public Error getError() {
		return error;
	}

	public long getParticipantId() {
		return participantId;
	}

	public double getRouteDistance() {
		return routeDistance;
	}

	public void setDestinationLatitude(double destinationLatitude) {
		this.destinationLatitude = destinationLatitude;
	}

	public void setDestinationLongitude(double destinationLongitude) {
		this.destinationLongitude = destinationLongitude;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public void setDurationInTraffic(int durationInTraffic) {
		this.durationInTraffic = durationInTraffic;
	}

	public void setError(Error error) {
		this.error = error;
	}

	public void setParticipantId(long participantId) {
		this.participantId = participantId;
	}

	public void setRouteDistance(double routeDistance) {
		this.routeDistance = routeDistance;
	}

	/**
	 * Fields print in a different order from the constructor (durationInTraffic before
	 * routeDistance); a null error shows as "null" through string concatenation.
	 */
	@Override
	public String toString() {
		return "ParticipantETAInfo [participantId=" + participantId + ", destinationLatitude=" + destinationLatitude
				+ ", destinationLongitude=" + destinationLongitude + ", durationInTraffic=" + durationInTraffic
				+ ", routeDistance=" + routeDistance + ", duration=" + duration + ", error=" + error + "]";
	}

}
