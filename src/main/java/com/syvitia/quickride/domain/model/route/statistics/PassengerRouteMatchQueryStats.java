/*
 * Records statistics for one passenger route-match query: the ride and user it belongs to, two
 * millisecond time values, the from and to coordinates, and counts of best, good and normal
 * matches. It is a mutable bean with a no-argument constructor, filled through setters or by
 * Jackson, which ignores unknown JSON properties. No field is checked or derived, so every value
 * stays exactly as set.
 */
package com.syvitia.quickride.domain.model.route.statistics;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PassengerRouteMatchQueryStats implements Serializable {
	
	private static final long serialVersionUID = -5058641306434746806L;
	
	/**
	 * Fields left unset keep Java's default of 0 or 0.0, so an unset count cannot be told apart
	 * from a real zero.
	 */
	private long id;
	private long rideId;
	private long userId;
	/**
	 * Stored as raw longs; nothing here converts, compares or validates them.
	 */
	private long startTimeMs;
	private long searchTimeMs;
	/**
	 * Coordinates are raw doubles with no range check, so out-of-range latitude or longitude
	 * values pass through unchanged.
	 */
	private double fromLatitude;
	private double fromLongitude;
	private double toLatitude;
	private double toLongitude;
	private int noOfBestMatches;
	private int noOfGoodMatches;
	private int noOfNormalMatches;
	
	/**
	 * Gives Jackson and bean tooling an instance to fill through setters; all fields start at
	 * their zero defaults.
	 */
	public PassengerRouteMatchQueryStats() {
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
		// Lists every field in declaration order through the getters, so a subclass that overrides
		// a getter changes this output.
		return "PassengerRouteMatchQueryStats(id=" + this.getId() + ", rideId=" + this.getRideId() + ", userId="
				+ this.getUserId() + ", startTimeMs=" + this.getStartTimeMs() + ", searchTimeMs=" + this.getSearchTimeMs()
				+ ", fromLatitude=" + this.getFromLatitude() + ", fromLongitude=" + this.getFromLongitude()
				+ ", toLatitude=" + this.getToLatitude() + ", toLongitude=" + this.getToLongitude()
				+ ", noOfBestMatches=" + this.getNoOfBestMatches() + ", noOfGoodMatches=" + this.getNoOfGoodMatches()
				+ ", noOfNormalMatches=" + this.getNoOfNormalMatches() + ")";
	}
	
}
