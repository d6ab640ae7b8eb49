/*
 * Holds one user's route: start and end coordinates with their addresses, a time-of-day start, a
 * ride type, a ride count, the start of the most recent ride, a route id and a distance. It is a
 * plain data holder with no checks or derived values. One full constructor fills every field at
 * once, and getters and setters read and change them one by one.
 */
package com.syvitia.quickride.domain.model;

import java.sql.Time;
import java.util.Date;

public class UserRoute extends QuickRideEntity {
	private static final long serialVersionUID = -880583894499597976L;
	private long id;
	private long userId;
	private String userName;
	private double fromLocationLatitude;
	private double fromLocationLongitude;
	private double toLocationLatitude;
	private double toLocationLongitude;
	/**
	 * A java.sql.Time, so it holds a time of day, unlike recentRideStartTime, which is a
	 * java.util.Date.
	 */
	private Time rideStartTime;
	private String rideType;
	private int rideCount;
	private Date  recentRideStartTime;
	private String fromAddress;
	private String toAddress;
	private long routeId;
	private double distance;
	
	/**
	 * Leaves every field at its default, so numbers are zero and references are null until setters
	 * run.
	 */
	public UserRoute() {
		super();
	}
	
	/**
	 * Parameter order differs from field order: each address follows its own latitude and
	 * longitude, and distance comes last after routeId. Positional calls must follow this
	 * parameter list, not the field list.
	 */
	public UserRoute(long id, long userId, String userName, double fromLocationLatitude, double fromLocationLongitude,
			String fromAddress, double toLocationLatitude, double toLocationLongitude, String toAddress,
			Time rideStartTime, String rideType, int rideCount, Date recentRideStartTime, long routeId,double distance) {
		super();
		this.id = id;
		this.userId = userId;
		this.userName = userName;
		this.fromLocationLatitude = fromLocationLatitude;
		this.fromLocationLongitude = fromLocationLongitude;
		this.toLocationLatitude = toLocationLatitude;
		this.toLocationLongitude = toLocationLongitude;
		this.rideStartTime = rideStartTime;
		this.rideType = rideType;
		this.rideCount = rideCount;
		this.recentRideStartTime = recentRideStartTime;
		this.fromAddress = fromAddress;
		this.toAddress = toAddress;
		this.routeId = routeId;
		this.distance = distance;
	}
	public double getDistance() {
		return distance;
	}

	public String getFromAddress() {
		return fromAddress;
	}

	public double getFromLocationLatitude() {
		return fromLocationLatitude;
	}

	public double getFromLocationLongitude() {
		return fromLocationLongitude;
	}

	public long getId() {
		return id;
	}

	public Date getRecentRideStartTime() {
		return recentRideStartTime;
	}

	public int getRideCount() {
		return rideCount;
	}

	public Time getRideStartTime() {
		return rideStartTime;
	}

	public String getRideType() {
		return rideType;
	}

	public long getRouteId() {
		return routeId;
	}

	public String getToAddress() {
		return toAddress;
	}

	public double getToLocationLatitude() {
		return toLocationLatitude;
	}

	public double getToLocationLongitude() {
		return toLocationLongitude;
	}

	public long getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setDistance(double distance) {
		this.distance = distance;
	}

	public void setFromAddress(String fromAddress) {
		this.fromAddress = fromAddress;
	}

	public void setFromLocationLatitude(double fromLocationLatitude) {
		this.fromLocationLatitude = fromLocationLatitude;
	}

	public void setFromLocationLongitude(double fromLocationLongitude) {
		this.fromLocationLongitude = fromLocationLongitude;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setRecentRideStartTime(Date recentRideStartTime) {
		this.recentRideStartTime = recentRideStartTime;
	}

	public void setRideCount(int rideCount) {
		this.rideCount = rideCount;
	}

	public void setRideStartTime(Time rideStartTime) {
		this.rideStartTime = rideStartTime;
	}

	public void setRideType(String rideType) {
		this.rideType = rideType;
	}

	public void setRouteId(long routeId) {
		this.routeId = routeId;
	}

	public void setToAddress(String toAddress) {
		this.toAddress = toAddress;
	}

	public void setToLocationLatitude(double toLocationLatitude) {
		this.toLocationLatitude = toLocationLatitude;
	}

	public void setToLocationLongitude(double toLocationLongitude) {
		this.toLocationLongitude = toLocationLongitude;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
