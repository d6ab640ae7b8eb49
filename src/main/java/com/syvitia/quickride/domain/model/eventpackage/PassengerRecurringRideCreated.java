/*
 * Holds a recurring-ride creation event as eight untyped values: route ends, price, seats, start
 * time and ids. Jackson binds each from the JSON key named after its accessor, skips unknown keys
 * and leaves missing keys null.
 */
package com.syvitia.quickride.domain.model.eventpackage;

import com.syvitia.quickride.domain.model.EventEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PassengerRecurringRideCreated extends EventEntity {
	private Object appsflyerid;
	private Object from;
	/**
	 * The JSON type is kept as sent, so callers must convert it before any arithmetic on the
	 * price.
	 */
	private Object price;
	/**
	 * Binds from regularRideId rather than rideId; an id of 42 arrives as an Integer and
	 * 3000000000 as a Long.
	 */
	private Object regularRideId;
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
	public Object getRegularRideId() {
		return regularRideId;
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
	public void setRegularRideId(Object regularRideId) {
		this.regularRideId = regularRideId;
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
