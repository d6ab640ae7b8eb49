/*
 * Holds a find-ride event as eight untyped values, including the route ends, the price, the seat
 * count and the start time. Jackson fills them from JSON through the accessors, drops keys it
 * cannot match and leaves absent keys null.
 */
package com.syvitia.quickride.domain.model.eventpackage;

import com.syvitia.quickride.domain.model.EventEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FindRideCreated extends EventEntity {
	/**
	 * Key matching is case-sensitive, so only appsflyerid binds here; a key written appsFlyerId is
	 * dropped by ignoreUnknown.
	 */
	private Object appsflyerid;
	private Object from;
	private Object price;
	/**
	 * A JSON id of 42 arrives as an Integer, but 3000000000 exceeds the int range and arrives as a
	 * Long.
	 */
	private Object rideId;
	private Object seats;
	private Object startTime;
	private Object to;
	private Object userId;
	public Object getAppsflyerid() {
		return appsflyerid;
	}
	public Object getFrom() {
		return from;
	}
	public Object getPrice() {
		return price;
	}
	public Object getRideId() {
		return rideId;
	}
	public Object getSeats() {
		return seats;
	}
	public Object getStartTime() {
		return startTime;
	}
	public Object getTo() {
		return to;
	}
	public Object getUserId() {
		return userId;
	}
	public void setAppsflyerid(Object appsflyerid) {
		this.appsflyerid = appsflyerid;
	}
	public void setFrom(Object from) {
		this.from = from;
	}
	public void setPrice(Object price) {
		this.price = price;
	}
	public void setRideId(Object rideId) {
		this.rideId = rideId;
	}
	public void setSeats(Object seats) {
		this.seats = seats;
	}
	public void setStartTime(Object startTime) {
		this.startTime = startTime;
	}
	public void setTo(Object to) {
		this.to = to;
	}
	public void setUserId(Object userId) {
		this.userId = userId;
	}
}
