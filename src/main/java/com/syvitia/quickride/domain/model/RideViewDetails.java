/*
 * Bundles a ride's detail info with the viewing user's own part in that ride, held in a plain bean
 * with getters and setters.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown JSON properties are ignored when the bean is read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RideViewDetails extends QuickRideEntity {

	private static final long serialVersionUID = 5041902305023536195L;

	private RideDetailInfo rideDetailInfo;

	/**
	 * The type string sits beside both a rider-ride field and a passenger-ride field. Nothing here
	 * ties which of the two is filled to the string's value, so callers must keep them consistent.
	 */
	private String currentUserRideType;

	private RiderRide currentUserRiderRide;

	private PassengerRide currentUserPsgrRide;

	public PassengerRide getCurrentUserPsgrRide() {
		return currentUserPsgrRide;
	}

	public String getCurrentUserRideType() {
		return currentUserRideType;
	}

	public RiderRide getCurrentUserRiderRide() {
		return currentUserRiderRide;
	}

	/**
	 * @return the rideDetailInfo
	 */
	public RideDetailInfo getRideDetailInfo() {
		return rideDetailInfo;
	}

	public void setCurrentUserPsgrRide(PassengerRide currentUserPsgrRide) {
		this.currentUserPsgrRide = currentUserPsgrRide;
	}

	public void setCurrentUserRideType(String currentUserRideType) {
		this.currentUserRideType = currentUserRideType;
	}

	public void setCurrentUserRiderRide(RiderRide currentUserRiderRide) {
		this.currentUserRiderRide = currentUserRiderRide;
	}

	/**
	 * @param rideDetailInfo
	 *            the rideDetailInfo to set
	 */
	public void setRideDetailInfo(RideDetailInfo rideDetailInfo) {
		this.rideDetailInfo = rideDetailInfo;
	}

	/**
	 * Nested objects are printed through their own toString, and a null field prints as "null".
	 */
	@Override
	public String toString() {
		return "RideViewDetails [rideDetailInfo=" + rideDetailInfo + ", currentUserRideType=" + currentUserRideType
				+ ", currentUserRiderRide=" + currentUserRiderRide + ", currentUserPsgrRide=" + currentUserPsgrRide
				+ "]";
	}

	
}
