/*
 * Records statistics for one rider route-match query, carrying the same ride, user, time,
 * coordinate and match-count fields as PassengerRouteMatchQueryStats plus the number of available
 * seats. It can be built empty and filled by setters or by Jackson, which ignores unknown JSON
 * properties, or built in one step through the thirteen-argument constructor. Values are stored
 * exactly as given; nothing is validated or derived.
 */
package com.syvitia.quickride.domain.model.route.statistics;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RiderRouteMatchQueryStats implements Serializable {

	private static final long serialVersionUID = 740102955466235049L;
	/**
	 * Unset numeric fields default to 0 or 0.0, which reads the same as a genuine zero.
	 */
	private long id;
	private long rideId;
	private long userId;
	private long startTimeMs; 
	private long searchTimeMs;
	/**
	 * Coordinates are raw doubles with no range check.
	 */
	private double fromLatitude;
	private double fromLongitude;
	private double toLatitude;
	private double toLongitude;
	/**
	 * The explicit 0 matches Java's default, so an object made by the empty constructor reports no
	 * available seats.
	 */
	private int availableSeats = 0;
	private int noOfBestMatches;
	private int noOfGoodMatches;
	private int noOfNormalMatches;
	
	/**
	 * Lets Jackson and bean tooling create an instance before setting fields.
	 */
	public RiderRouteMatchQueryStats() {
	}
	
	/**
	 * Parameters follow field declaration order. Adjacent ones share types (five longs, then four
	 * doubles, then four ints), so swapping two of them still compiles and silently stores values
	 * in the wrong fields.
	 */
	public RiderRouteMatchQueryStats(long id, long rideId, long userId, long startTimeMs, 
			long searchTimeMs, double fromLatitude,	double fromLongitude,
			double toLatitude, double toLongitude, int availableSeats, int noOfBestMatches,
			int noOfGoodMatches, int noOfNormalMatches) {
		
		this.id = id;
		this.rideId = rideId;
		this.userId = userId;
		this.startTimeMs = startTimeMs;
		this.searchTimeMs = searchTimeMs;
		this.fromLatitude = fromLatitude;
		this.fromLongitude = fromLongitude;
		this.toLatitude = toLatitude;
		this.toLongitude = toLongitude;
		this.availableSeats = availableSeats;
		this.noOfBestMatches = noOfBestMatches;
		this.noOfGoodMatches = noOfGoodMatches;
		this.noOfNormalMatches = noOfNormalMatches;
	}

	public int getAvailableSeats() {
		return availableSeats;
	}

	public double getFromLatitude() {
		return fromLatitude;
	}

	public double getFromLongitude() {
		return fromLongitude;
	}

	public long getId() {
		return id;
	}

	public int getNoOfBestMatches() {
		return noOfBestMatches;
	}

	public int getNoOfGoodMatches() {
		return noOfGoodMatches;
	}

	public int getNoOfNormalMatches() {
		return noOfNormalMatches;
	}

	public long getRideId() {
		return rideId;
	}

	public long getSearchTimeMs() {
		return searchTimeMs;
	}

	public long getStartTimeMs() {
		return startTimeMs;
	}

	public double getToLatitude() {
		return toLatitude;
	}

	public double getToLongitude() {
		return toLongitude;
	}

	public long getUserId() {
		return userId;
	}

	/**
	 * Accepts any int, including negatives; no seat limit is enforced here.
	 */
	public void setAvailableSeats(int availableSeats) {
		this.availableSeats = availableSeats;
	}

	public void setFromLatitude(double fromLatitude) {
		this.fromLatitude = fromLatitude;
	}

	public void setFromLongitude(double fromLongitude) {
		this.fromLongitude = fromLongitude;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setNoOfBestMatches(int noOfBestMatches) {
		this.noOfBestMatches = noOfBestMatches;
	}

	public void setNoOfGoodMatches(int noOfGoodMatches) {
		this.noOfGoodMatches = noOfGoodMatches;
	}

	public void setNoOfNormalMatches(int noOfNormalMatches) {
		this.noOfNormalMatches = noOfNormalMatches;
	}

	public void setRideId(long rideId) {
		this.rideId = rideId;
	}

	public void setSearchTimeMs(long searchTimeMs) {
		this.searchTimeMs = searchTimeMs;
	}

	public void setStartTimeMs(long startTimeMs) {
		this.startTimeMs = startTimeMs;
	}

	public void setToLatitude(double toLatitude) {
		this.toLatitude = toLatitude;
	}

	public void setToLongitude(double toLongitude) {
		this.toLongitude = toLongitude;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	@Override
	public String toString() {
		// Prints every field in declaration order via the getters, with availableSeats placed
		// between the coordinates and the match counts.
		return "RiderRouteMatchQueryStats(id=" + this.getId() + ", rideId=" + this.getRideId() + ", userId="
				+ this.getUserId() + ", startTimeMs=" + this.getStartTimeMs() + ", searchTimeMs=" + this.getSearchTimeMs()
				+ ", fromLatitude=" + this.getFromLatitude() + ", fromLongitude=" + this.getFromLongitude()
				+ ", toLatitude=" + this.getToLatitude() + ", toLongitude=" + this.getToLongitude()
				+ ", availableSeats=" + this.getAvailableSeats() + ", noOfBestMatches=" + this.getNoOfBestMatches()
				+ ", noOfGoodMatches=" + this.getNoOfGoodMatches() + ", noOfNormalMatches=" + this.getNoOfNormalMatches() + ")";
	}
	
}
