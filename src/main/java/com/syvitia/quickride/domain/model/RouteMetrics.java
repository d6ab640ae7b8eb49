/*
 * Holds the outcome of one route lookup: the origin and destination addresses and coordinates,
 * distance, two journey durations, optional waypoints, an optional Error, departure, arrival and
 * creation times in milliseconds, and an overview polyline string. It is a plain mutable bean that
 * is serialized and read from JSON through its getters and setters. Unknown JSON properties are
 * ignored. toString renders every field except the polyline. clone makes a shallow copy, so the
 * copy shares the original's waypoint list and Error object.
 */
package com.syvitia.quickride.domain.model;

import com.syvitia.quickride.result.Error;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

/**
 * Extra properties in incoming JSON are skipped instead of failing deserialization, so payloads
 * with more fields than this class still load.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RouteMetrics implements Serializable,Cloneable{
	/**
	 * Changing this value makes instances serialized under the current value unreadable.
	 */
	private static final long serialVersionUID = -5863009208941909042L;
	/**
	 * These string keys are exposed for callers and are not this class's own property names; for
	 * example "origin" differs from originAddress, so they cannot be used as Jackson property
	 * names for this bean.
	 */
	public static final String FLD_DEPARTURE_TIME = "departureTime";
	public static final String FLD_ORIGIN = "origin";
	public static final String FLD_DESTINATION = "destination";
	public static final String FLD_USE_CASE = "useCase";

	private long distanceId;
	private String originAddress;
	private String destinationAddress;
	private double routeDistance;
	private int journeyDuration;
	private int journeyDurationInTraffic;
	private double fromLat;
	private double fromLng;
	private double toLat;
	private double toLng;
	/**
	 * Starts as null; toString then prints "null" for it rather than an empty list.
	 */
	private List<Location> wayPoints;
	/**
	 * Starts as null; a RouteMetrics can carry an Error object alongside whatever metric fields
	 * were filled.
	 */
	private Error error;
	/**
	 * These three timestamps default to 0 until set, so 0 cannot be told apart from "not set".
	 */
	private long departureTimeMillis;
	private long arrivalTimeMillis;
	private long creationTimeMillis;// in millis
	private String overViewPolyline;

	@Override
	public String toString() {
		// overViewPolyline is deliberately left out of this output. Any new field must be appended
		// here by hand to appear in it.
		StringBuilder routeMetricsBuilder = new StringBuilder();
		routeMetricsBuilder.append("RouteMetrics [distanceId=");
		routeMetricsBuilder.append(distanceId);
		routeMetricsBuilder.append(", originAddress=");
		routeMetricsBuilder.append(originAddress);
		routeMetricsBuilder.append(", destinationAddress=");
		routeMetricsBuilder.append(destinationAddress);
		routeMetricsBuilder.append(", routeDistance=");
		routeMetricsBuilder.append(routeDistance);
		routeMetricsBuilder.append(", journeyDuration=");
		routeMetricsBuilder.append(journeyDuration);
		routeMetricsBuilder.append(", journeyDurationInTraffic=");
		routeMetricsBuilder.append(journeyDurationInTraffic);
		routeMetricsBuilder.append(", fromLat=");
		routeMetricsBuilder.append(fromLat);
		routeMetricsBuilder.append(", fromLng=");
		routeMetricsBuilder.append(fromLng);
		routeMetricsBuilder.append(", toLat=");
		routeMetricsBuilder.append(toLat);
		routeMetricsBuilder.append(", toLng=");
		routeMetricsBuilder.append(toLng);
		routeMetricsBuilder.append(", wayPoints=");
		routeMetricsBuilder.append(wayPoints);
		routeMetricsBuilder.append(", error=");
		routeMetricsBuilder.append(error);
		routeMetricsBuilder.append(", departureTimeMillis=");
		routeMetricsBuilder.append(departureTimeMillis);
		routeMetricsBuilder.append(", arrivalTimeMillis=");
		routeMetricsBuilder.append(arrivalTimeMillis);
		routeMetricsBuilder.append(", creationTimeMillis=");
		routeMetricsBuilder.append(creationTimeMillis);
		routeMetricsBuilder.append("]");
		return routeMetricsBuilder.toString();
	}
	
	/**
	 * When adding a mutable field, keep in mind that this copy duplicates only the reference to
	 * it.
	 */
	@Override
	public RouteMetrics clone() {
		RouteMetrics copy = null;
		try {
			// Object.clone copies field values one by one. The copy therefore holds the same
			// wayPoints list and Error instance, and adding a waypoint through the copy also
			// changes the original.
			copy = (RouteMetrics)super.clone();
		} catch (Throwable e) {
			//shouldn't come here
			copy = this;
		}
		return copy;
	}
	
	public long getArrivalTimeMillis() {
		return arrivalTimeMillis;
	}

	public long getCreationTimeMillis() {
		return creationTimeMillis;
	}

	public long getDepartureTimeMillis() {
		return departureTimeMillis;
	}

	public String getDestinationAddress() {
		return destinationAddress;
	}

	public long getDistanceId() {
		return distanceId;
	}

	public Error getError() {
		return error;
	}

	public double getFromLat() {
		return fromLat;
	}

	public double getFromLng() {
		return fromLng;
	}

	public int getJourneyDuration() {
		return journeyDuration;
	}

	public int getJourneyDurationInTraffic() {
		return journeyDurationInTraffic;
	}
	
	public String getOriginAddress() {
		return originAddress;
	}

	public String getOverViewPolyline() {
		return overViewPolyline;
	}

	public double getRouteDistance() {
		return routeDistance;
	}

	public double getToLat() {
		return toLat;
	}

	public double getToLng() {
		return toLng;
	}

	/**
	 * Returns the stored list itself, so callers that modify it change this object's state.
	 */
	public List<Location> getWayPoints() {
		return wayPoints;
	}
	
	public void setArrivalTimeMillis(long arrivalTimeMillis) {
		this.arrivalTimeMillis = arrivalTimeMillis;
	}

	public void setCreationTimeMillis(long creationTimeMillis) {
		this.creationTimeMillis = creationTimeMillis;
	}

	public void setDepartureTimeMillis(long departureTimeMillis) {
		this.departureTimeMillis = departureTimeMillis;
	}

	public void setDestinationAddress(String destinationAddress) {
		this.destinationAddress = destinationAddress;
	}

	public void setDistanceId(long distanceId) {
		this.distanceId = distanceId;
	}

	public void setError(Error error) {
		this.error = error;
	}

	public void setFromLat(double fromLat) {
		this.fromLat = fromLat;
	}

	public void setFromLng(double fromLng) {
		this.fromLng = fromLng;
	}

	public void setJourneyDuration(int journeyDuration) {
		this.journeyDuration = journeyDuration;
	}

	public void setJourneyDurationInTraffic(int journeyDurationInTraffic) {
		this.journeyDurationInTraffic = journeyDurationInTraffic;
	}

	public void setOriginAddress(String originAddress) {
		this.originAddress = originAddress;
	}


	public void setOverViewPolyline(String overViewPolyline) {
		this.overViewPolyline = overViewPolyline;
	}

	public void setRouteDistance(double routeDistance) {
		this.routeDistance = routeDistance;
	}

	public void setToLat(double toLat) {
		this.toLat = toLat;
	}

	public void setToLng(double toLng) {
		this.toLng = toLng;
	}

	/**
	 * Keeps the caller's list reference without copying it.
	 */
	public void setWayPoints(List<Location> wayPoints) {
		this.wayPoints = wayPoints;
	}
}
