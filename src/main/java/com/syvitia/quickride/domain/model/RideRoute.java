/*
 * Describes one route for a ride: its id, waypoints and encoded overview polyline as text,
 * distance, duration, endpoint coordinates, a route type, the distance of the default route and a
 * flag for loops. Two constructors fill different subsets, so which fields are set depends on how
 * the route was built. isDefaultRoute decides whether the route is the default one only from
 * routeType. The FLD_ and ROUTE_DEVIATION_ strings are shared key and status values and are not
 * tied to any field here.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RideRoute extends QuickRideEntity {

	/**
	 * Key names and route-deviation status values for use by other code; these are the stored
	 * strings themselves, so comparisons must use these exact values.
	 */
	public static final String FLD_ROUTE = "route";
	public static final String FLD_TRAVEL_MODE = "travelMode";
	public static final String FLD_DEPARTURE_TIME = "departureTime";
	public static final String FLD_ROUTE_ID = "routeId";
	public static final String FLD_ROUTE_DEVIATION_STATUS = "FLD_ROUTE_DEVIATION_STATUS";
	public static final String ROUTE_DEVIATION_NOTIFIED = "ROUTE_DEVIATION_NOTIFIED";
	public static final String ROUTE_DEVIATION_INITIATED = "ROUTE_DEVIATION_INITIATED";
	public static final String ROUTE_DEVIATION_REJECTED = "ROUTE_DEVIATION_REJECT";

	private static final long serialVersionUID = -8190595040074697900L;

	private long routeId;
	/**
	 * Kept as opaque strings; this class never parses waypoints or the polyline.
	 */
	private String waypoints;
	private String overviewPolyline;
	private double distance;
	/**
	 * Stored as a whole number while distance is a double; the class does no unit conversion.
	 */
	private int duration;
	private double fromLatitude;
	private double fromLongitude;
	private double toLatitude;
	private double toLongitude;
	private String routeType;
	/**
	 * Filled only by the second constructor or by its setter; stays 0.0 for routes built with the
	 * first constructor.
	 */
	private double defaultRouteDistance;
	private boolean routeContainLoops = false;

	/**
	 * Case-insensitive match on two names, so "default", "DEFAULT" and "main" all give true,
	 * "Alternate" gives false, and a null routeType gives false without throwing because the call
	 * is made on the literal.
	 */
	public boolean isDefaultRoute() {
		return "Default".equalsIgnoreCase(this.routeType) || "Main".equalsIgnoreCase(this.routeType);
	}

	public RideRoute() {

	}

	/**
	 * Sets the endpoints and routeType but leaves defaultRouteDistance at 0.0 and
	 * routeContainLoops false.
	 */
	public RideRoute(long routeId, double fromLatitude, double fromLongitude, double toLatitude, double toLongitude,
			String routeType, String overviewPolyline, double distance, int duration, String waypoints) {
		this.routeId = routeId;
		this.waypoints = waypoints;
		this.overviewPolyline = overviewPolyline;
		this.distance = distance;
		this.duration = duration;
		this.fromLatitude = fromLatitude;
		this.fromLongitude = fromLongitude;
		this.toLatitude = toLatitude;
		this.toLongitude = toLongitude;
		this.routeType = routeType;
	}

	/**
	 * Leaves the endpoint coordinates at 0.0 and routeType null, so isDefaultRoute returns false
	 * until setRouteType is called.
	 */
	public RideRoute(long routeId, String overviewPolyline, double distance, int duration, String waypoints,
			double defaultRouteDistance, boolean routeContainLoops) {

		this.routeId = routeId;
		this.waypoints = waypoints;
		this.overviewPolyline = overviewPolyline;
		this.distance = distance;
		this.duration = duration;
		this.defaultRouteDistance = defaultRouteDistance;
		this.routeContainLoops = routeContainLoops;
	}

	public double getDefaultRouteDistance() {
		return defaultRouteDistance;
	}

	public double getDistance() {
		return distance;
	}

	public int getDuration() {
		return duration;
	}

	public double getFromLatitude() {
		return fromLatitude;
	}

	public double getFromLongitude() {
		return fromLongitude;
	}

	public String getOverviewPolyline() {
		return overviewPolyline;
	}

	public boolean getRouteContainLoops() {
		return routeContainLoops;
	}

	public long getRouteId() {
		return routeId;
	}

	public String getRouteType() {
		return routeType;
	}

	public double getToLatitude() {
		return toLatitude;
	}

	public double getToLongitude() {
		return toLongitude;
	}

	public String getWaypoints() {
		return waypoints;
	}

	public void setDefaultRouteDistance(double defaultRouteDistance) {
		this.defaultRouteDistance = defaultRouteDistance;
	}

	public void setDistance(double distance) {
		this.distance = distance;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public void setFromLatitude(double fromLatitude) {
		this.fromLatitude = fromLatitude;
	}

	public void setFromLongitude(double fromLongitude) {
		this.fromLongitude = fromLongitude;
	}

	public void setOverviewPolyline(String overviewPolyline) {
		this.overviewPolyline = overviewPolyline;
	}

	public void setRouteContainLoops(boolean routeContainLoops) {
		this.routeContainLoops = routeContainLoops;
	}

	public void setRouteId(long routeId) {
		this.routeId = routeId;
	}

	public void setRouteType(String routeType) {
		this.routeType = routeType;
	}

	public void setToLatitude(double toLatitude) {
		this.toLatitude = toLatitude;
	}

	public void setToLongitude(double toLongitude) {
		this.toLongitude = toLongitude;
	}

	public void setWaypoints(String waypoints) {
		this.waypoints = waypoints;
	}

	/**
	 * Leaves out overviewPolyline, so log lines do not carry the encoded polyline string.
	 */
	@Override
	public String toString() {
		return "RideRoute [routeId=" + routeId + ", distance=" + distance + ", duration=" + duration + ", waypoints="
				+ waypoints + ", defaultRouteDistance=" + defaultRouteDistance + ", routeContainLoops="
				+ routeContainLoops + ", routeType=" + routeType + ", fromLatitude=" + fromLatitude + ", fromLongitude="
				+ fromLongitude + ", toLatitude=" + toLatitude + ", toLongitude=" + toLongitude + "]";
	}

}
