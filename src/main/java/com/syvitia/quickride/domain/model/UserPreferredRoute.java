/*
 * Serializable, Jackson-mapped record of one user's saved route: the owning user and route ids,
 * start and end coordinates, optional location labels and route name, and an attached RideRoute.
 * The two constructors cover the coordinates-only case and the fully labelled case, and rideRoute
 * is reached only through its setter. toString prints the ids and coordinates after the default
 * Object text.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * When JSON is read into this class, properties with no matching field are skipped instead of
 * failing the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)

/**
 * Entity for storing the user preferred routes
 */
public class UserPreferredRoute implements Serializable, Cloneable
 {

	private static final long serialVersionUID = -2156725242027280266L;

	/**
	 * Each of these constants holds the exact name of one field declared below.
	 */
	public static final String USER_ID = "userId";
	public static final String ROUTE_ID = "routeId";
	public static final String FROM_LATITUDE = "fromLatitude";
	public static final String FROM_LONGITUDE = "fromLongitude";
	public static final String TO_LATITUDE = "toLatitude";
	public static final String TO_LONGITUDE = "toLongitude";

	public static final String FROM_LOCATION = "fromLocation";
	public static final String TO_LOCATION = "toLocation";
	public static final String ROUTE_NAME = "routeName";
	public static final String ID = "id";

	private long id;
	private long userId;
	private long routeId;
	private double fromLatitude;
	private double fromLongitude;
	private double toLatitude;
	private double toLongitude;
	private String fromLocation;
	private String toLocation;
	private String routeName;
	/**
	 * Not set by either constructor and left out of toString, so it stays null until setRideRoute
	 * is called.
	 */
	private RideRoute rideRoute;

	/**
	 * Starts from Object.toString, which gives the class name and hash code, then appends one
	 * bracketed pair per numeric field; for id 7 and userId 42 the text goes on "[id: 7][userId:
	 * 42]". The location strings, routeName and rideRoute are not printed.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder(super.toString());
		sb.append("[id: " + id + "]");
		sb.append("[userId: " + userId + "]");
		sb.append("[routeId: " + routeId + "]");
		sb.append("[fromLatitude: " + fromLatitude + "]");
		sb.append("[fromLongitude: " + fromLongitude + "]");
		sb.append("[toLatitude: " + toLatitude + "]");
		sb.append("[toLongitude: " + toLongitude + "]");

		return sb.toString();
	}

	/**
	 * Leaves the ids at 0, the coordinates at 0.0 and all references null; Jackson can build an
	 * instance this way and then fill the fields through the setters.
	 */
	public UserPreferredRoute() {

	}

	/**
	 * Fills every field except rideRoute.
	 */
	public UserPreferredRoute(long id, long userId, long routeId,
			double fromLatitude, double fromLongitude, double toLatitude,
			double toLongitude, String fromLocation, String toLocation,String routeName) {
		super();
		this.id = id;
		this.userId = userId;
		this.routeId = routeId;
		this.fromLatitude = fromLatitude;
		this.fromLongitude = fromLongitude;
		this.toLatitude = toLatitude;
		this.toLongitude = toLongitude;
		this.fromLocation = fromLocation;
		this.toLocation = toLocation;
		this.routeName = routeName;
	}

	/**
	 * Coordinates-only form: fromLocation, toLocation and routeName stay null and rideRoute is not
	 * set.
	 */
	public UserPreferredRoute(long id, long userId, long routeId,
			double fromLatitude, double fromLongitude, double toLatitude,
			double toLongitude) {
		super();
		this.id = id;
		this.userId = userId;
		this.routeId = routeId;
		this.fromLatitude = fromLatitude;
		this.fromLongitude = fromLongitude;
		this.toLatitude = toLatitude;
		this.toLongitude = toLongitude;
	}

	public double getFromLatitude() {
		return fromLatitude;
	}

	public String getFromLocation() {
		return fromLocation;
	}

	public double getFromLongitude() {
		return fromLongitude;
	}

	public long getId() {
		return id;
	}

	public RideRoute getRideRoute() {
		return rideRoute;
	}

	public long getRouteId() {
		return routeId;
	}

	public String getRouteName() {
		return routeName;
	}

	public double getToLatitude() {
		return toLatitude;
	}

	public String getToLocation() {
		return toLocation;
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

	public void setFromLocation(String fromLocation) {
		this.fromLocation = fromLocation;
	}

	public void setFromLongitude(double fromLongitude) {
		this.fromLongitude = fromLongitude;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setRideRoute(RideRoute rideRoute) {
		this.rideRoute = rideRoute;
	}

	public void setRouteId(long routeId) {
		this.routeId = routeId;
	}

	public void setRouteName(String routeName) {
		this.routeName = routeName;
	}

	public void setToLatitude(double toLatitude) {
		this.toLatitude = toLatitude;
	}

	public void setToLocation(String toLocation) {
		this.toLocation = toLocation;
	}

	public void setToLongitude(double toLongitude) {
		this.toLongitude = toLongitude;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}
}
