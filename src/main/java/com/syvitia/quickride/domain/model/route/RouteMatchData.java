/*
 * Holds the outcome of comparing one rider route with one passenger route: both route ids, how
 * much the routes overlap, pick-up and drop coordinates, travel durations, distances from each
 * route's start and end, a boolean result and a timestamp. There are two ways to build one: the
 * full constructor, which also stamps the current time, or the no-arg constructor followed by
 * setters, the path Jackson uses when reading JSON. There is no logic beyond accessors and
 * toString, so any rule about valid values lives in the callers.
 */
package com.syvitia.quickride.domain.model.route;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Calendar;

/**
 * Unknown JSON properties are skipped instead of failing deserialization, so payloads with extra
 * fields still map onto this type.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RouteMatchData {
	/**
	 * This is the only duration the full constructor does not take, so it stays 0 unless
	 * setDurationToPassengerToReachPickUpInMins is called or JSON supplies it.
	 */
	private int durationToPassengerToReachPickUpInMins;
	/**
	 * These four distances start at -1 rather than 0. If an instance is created with the no-arg
	 * constructor and never given a value, the field reads as -1, which a caller can tell apart
	 * from a real distance of zero. The full constructor overwrites all four.
	 */
	private double pickupPointDistanceFromRiderStart = -1;
	private double pickupPointDistanceFromPassengerStart = -1;
	private double dropPointDistanceFromRiderEnd = -1;
	private double dropPointDistanceFromPassengerEnd = -1;

	/**
	 * The pair of route ids identifies which two routes this result describes. Nothing here checks
	 * that they are set or that they differ.
	 */
	private long riderRouteId;
	private long passengerRouteId;

	/**
	 * The overlap is stored as a whole-number percentage for each side, while the overlapping
	 * distances below are doubles. The two kinds of value are set independently, and nothing here
	 * keeps them consistent with each other.
	 */
	private int overlappingPercentageOnRiderRoute;
	private int overlappingPercentageOnPassengerRoute;
	
	private double overlappingDistanceOnRiderRoute;
	private double overlappingDistanceOnPassengerRoute;
	
	/**
	 * The pick-up and drop coordinates are plain doubles with no range check, so an unset point
	 * reads as 0, 0.
	 */
	private double pickUpLat;
	private double pickUpLng;
	private double dropLat;
	private double dropLng;
	/**
	 * These durations are ints. Any fractional value a caller computes must be converted before it
	 * is passed in.
	 */
	private int durationToRiderToReachPickUpInMins;
	private int durationBetweenPickUpAndDropInMins;
	/**
	 * The match verdict is stored as given; nothing in this class derives it from the other
	 * fields.
	 */
	private boolean matchResult;
	/**
	 * Holds epoch milliseconds when set by the full constructor. It stays 0 for instances built
	 * with the no-arg constructor unless setLastUsedTime is called or JSON supplies it.
	 */
	private long lastUsedTime;

	/**
	 * Jackson needs this constructor so it can instantiate the object before applying setters for
	 * each JSON property.
	 */
	public RouteMatchData() {
	}

	/**
	 * The parameter order is long and positional, mixing ints, doubles and booleans of the same
	 * kinds. Swapping two arguments of the same type, such as the rider and passenger distances,
	 * compiles silently, so callers must match this order exactly.
	 */
	public RouteMatchData(long riderRouteId, long passengerRouteId, int overlappingPercentageOnRiderRoute,
						  int overlappingPercentageOnPassengerRoute,
						  double overlappingDistanceOnRiderRoute, double overlappingDistanceOnPassengerRoute,
						  double pickUpLat, double pickUpLng, double dropLat, double dropLng,
						  int durationToRiderToReachPickUpInMins, int durationBetweenPickUpAndDropInMins,
						  double pickupPointDistanceFromRiderStart,double pickupPointDistanceFromPassengerStart,
						 double dropPointDistanceFromRiderEnd,double dropPointDistanceFromPassengerEnd,
						  boolean matchResult) {
		this.riderRouteId = riderRouteId;
		this.passengerRouteId = passengerRouteId;
		this.overlappingPercentageOnRiderRoute = overlappingPercentageOnRiderRoute;
		this.overlappingPercentageOnPassengerRoute = overlappingPercentageOnPassengerRoute;
		this.overlappingDistanceOnRiderRoute = overlappingDistanceOnRiderRoute;
		this.overlappingDistanceOnPassengerRoute = overlappingDistanceOnPassengerRoute;
		this.pickUpLat = pickUpLat;
		this.pickUpLng = pickUpLng;
		this.dropLat = dropLat;
		this.dropLng = dropLng;
		this.durationToRiderToReachPickUpInMins = durationToRiderToReachPickUpInMins;
		this.durationBetweenPickUpAndDropInMins = durationBetweenPickUpAndDropInMins;
		// The distance arguments replace the -1 defaults. Passing -1 here gives the same value as
		// leaving a distance unset.
		this.pickupPointDistanceFromRiderStart = pickupPointDistanceFromRiderStart;
		this.pickupPointDistanceFromPassengerStart = pickupPointDistanceFromPassengerStart;
		this.dropPointDistanceFromRiderEnd = dropPointDistanceFromRiderEnd;
		this.dropPointDistanceFromPassengerEnd = dropPointDistanceFromPassengerEnd;
		this.matchResult = matchResult;
		// Each call stamps the current wall-clock time, so two instances built from identical
		// arguments still differ in lastUsedTime.
		this.lastUsedTime = Calendar.getInstance().getTimeInMillis();
	}

	public double getDropLat() {
		return dropLat;
	}

	public double getDropLng() {
		return dropLng;
	}

	public double getDropPointDistanceFromPassengerEnd() {
		return dropPointDistanceFromPassengerEnd;
	}

	public double getDropPointDistanceFromRiderEnd() {
		return dropPointDistanceFromRiderEnd;
	}

	public int getDurationBetweenPickUpAndDropInMins() {
		return durationBetweenPickUpAndDropInMins;
	}

	public int getDurationToPassengerToReachPickUpInMins() {
		return durationToPassengerToReachPickUpInMins;
	}

	public int getDurationToRiderToReachPickUpInMins() {
		return durationToRiderToReachPickUpInMins;
	}

	/**
	 * Returns the creation stamp, or whatever the setter or JSON last stored there.
	 */
	public long getLastUsedTime() {
		return lastUsedTime;
	}

	/**
	 * This accessor is named get rather than is. Jackson still treats it as the getter for a
	 * matchResult property.
	 */
	public boolean getMatchResult() {
		return matchResult;
	}

	public double getOverlappingDistanceOnPassengerRoute() {
		return overlappingDistanceOnPassengerRoute;
	}

	public double getOverlappingDistanceOnRiderRoute() {
		return overlappingDistanceOnRiderRoute;
	}

	public int getOverlappingPercentageOnPassengerRoute() {
		return overlappingPercentageOnPassengerRoute;
	}

	public int getOverlappingPercentageOnRiderRoute() {
		return overlappingPercentageOnRiderRoute;
	}

	public long getPassengerRouteId() {
		return passengerRouteId;
	}

	public double getPickUpLat() {
		return pickUpLat;
	}

	public double getPickUpLng() {
		return pickUpLng;
	}

	public double getPickupPointDistanceFromPassengerStart() {
		return pickupPointDistanceFromPassengerStart;
	}

	public double getPickupPointDistanceFromRiderStart() {
		return pickupPointDistanceFromRiderStart;
	}

	public long getRiderRouteId() {
		return riderRouteId;
	}

	public void setDropLat(double dropLat) {
		this.dropLat = dropLat;
	}

	public void setDropLng(double dropLng) {
		this.dropLng = dropLng;
	}

	public void setDropPointDistanceFromPassengerEnd(double dropPointDistanceFromPassengerEnd) {
		this.dropPointDistanceFromPassengerEnd = dropPointDistanceFromPassengerEnd;
	}

	public void setDropPointDistanceFromRiderEnd(double dropPointDistanceFromRiderEnd) {
		this.dropPointDistanceFromRiderEnd = dropPointDistanceFromRiderEnd;
	}

	public void setDurationBetweenPickUpAndDropInMins(int durationBetweenPickUpAndDropInMins) {
		this.durationBetweenPickUpAndDropInMins = durationBetweenPickUpAndDropInMins;
	}

	public void setDurationToPassengerToReachPickUpInMins(int durationToPassengerToReachPickUpInMins) {
		this.durationToPassengerToReachPickUpInMins = durationToPassengerToReachPickUpInMins;
	}

	public void setDurationToRiderToReachPickUpInMins(int durationToRiderToReachPickUpInMins) {
		this.durationToRiderToReachPickUpInMins = durationToRiderToReachPickUpInMins;
	}

	/**
	 * Overwrites the constructor's timestamp. A caller can use this to mark the record as used
	 * again without rebuilding it.
	 */
	public void setLastUsedTime(long lastUsedTime) {
		this.lastUsedTime = lastUsedTime;
	}

	public void setMatchResult(boolean matchResult) {
		this.matchResult = matchResult;
	}

	public void setOverlappingDistanceOnPassengerRoute(double overlappingDistanceOnPassengerRoute) {
		this.overlappingDistanceOnPassengerRoute = overlappingDistanceOnPassengerRoute;
	}

	public void setOverlappingDistanceOnRiderRoute(double overlappingDistanceOnRiderRoute) {
		this.overlappingDistanceOnRiderRoute = overlappingDistanceOnRiderRoute;
	}

	public void setOverlappingPercentageOnPassengerRoute(int overlappingPercentageOnPassengerRoute) {
		this.overlappingPercentageOnPassengerRoute = overlappingPercentageOnPassengerRoute;
	}

	public void setOverlappingPercentageOnRiderRoute(int overlappingPercentageOnRiderRoute) {
		this.overlappingPercentageOnRiderRoute = overlappingPercentageOnRiderRoute;
	}

	public void setPassengerRouteId(long passengerRouteId) {
		this.passengerRouteId = passengerRouteId;
	}

	public void setPickUpLat(double pickUpLat) {
		this.pickUpLat = pickUpLat;
	}

	public void setPickUpLng(double pickUpLng) {
		this.pickUpLng = pickUpLng;
	}

	public void setPickupPointDistanceFromPassengerStart(double pickupPointDistanceFromPassengerStart) {
		this.pickupPointDistanceFromPassengerStart = pickupPointDistanceFromPassengerStart;
	}

	public void setPickupPointDistanceFromRiderStart(double pickupPointDistanceFromRiderStart) {
		this.pickupPointDistanceFromRiderStart = pickupPointDistanceFromRiderStart;
	}

	public void setRiderRouteId(long riderRouteId) {
		this.riderRouteId = riderRouteId;
	}

	/**
	 * Builds the string through the getters and includes every field, including the passenger
	 * pick-up duration and lastUsedTime, so the text reflects the current state of the object.
	 */
	public String toString() {
		return "RouteMatchData(riderRouteId=" + this.getRiderRouteId() + ", passengerRouteId=" + this.getPassengerRouteId() + ", overlappingPercentageOnRiderRoute=" + this.getOverlappingPercentageOnRiderRoute() + ", overlappingPercentageOnPassengerRoute=" + this.getOverlappingPercentageOnPassengerRoute() + ", overlappingDistanceOnRiderRoute=" + this.getOverlappingDistanceOnRiderRoute() + ", overlappingDistanceOnPassengerRoute=" + this.getOverlappingDistanceOnPassengerRoute() + ", pickUpLat=" + this.getPickUpLat() + ", pickUpLng=" + this.getPickUpLng() + ", dropLat=" + this.getDropLat() + ", dropLng=" + this.getDropLng() + ", durationToRiderToReachPickUpInMins=" + this.getDurationToRiderToReachPickUpInMins() + ", durationToPassengerToReachPickUpInMins=" + this.getDurationToPassengerToReachPickUpInMins() + ", durationBetweenPickUpAndDropInMins=" + this.getDurationBetweenPickUpAndDropInMins() + ", pickupPointDistanceFromRiderStart=" + this.getPickupPointDistanceFromRiderStart() + ", pickupPointDistanceFromPassengerStart=" + this.getPickupPointDistanceFromPassengerStart() + ", dropPointDistanceFromRiderEnd=" + this.getDropPointDistanceFromRiderEnd() + ", dropPointDistanceFromPassengerEnd=" + this.getDropPointDistanceFromPassengerEnd() + ", matchResult=" + this.getMatchResult() + ", lastUsedTime=" + this.getLastUsedTime() + ")";
	}
}
