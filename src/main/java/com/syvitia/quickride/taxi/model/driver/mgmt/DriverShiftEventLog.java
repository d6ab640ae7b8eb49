/*
 * Records one shift event: its type string, time, odometer readings, distance, hub, ride id, start
 * and end places with coordinates, travelled path, and start and end times. The TYPE_ constants
 * name the event types, but type is a free String, so any value is accepted. Lombok builds the
 * accessors, toString and both constructors, and Jackson skips unknown JSON properties.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@AllArgsConstructor
public class DriverShiftEventLog implements Serializable {
	
	private static final long serialVersionUID = -9011853448069331937L;

	/**
	 * Each constant's value equals its own name, so a stored type reads as that constant's name.
	 */
	public static final String TYPE_LOGIN = "LOGIN";
	public static final String TYPE_LOGOUT = "LOGOUT";
	public static final String TYPE_RIDE_ASSIGNED = "RIDE_ASSIGNED";
	public static final String TYPE_RIDE_CANCELLED = "RIDE_CANCELLED";
	public static final String TYPE_RIDE_STARTED = "RIDE_STARTED";
	public static final String TYPE_RIDE_COMPLETED = "RIDE_COMPLETED"; 
	public static final String TYPE_GOING_FOR_PICKUP = "GOING_FOR_PICKUP";
	public static final String TYPE_BREAK_STARTED = "BREAK_STARTED";
	public static final String TYPE_BREAK_COMPLETED = "BREAK_COMPLETED"; 
	public static final String TYPE_CHARGING_STARTED = "CHARGING_STARTED";
	public static final String TYPE_CHARGING_COMPLETED = "CHARGING_COMPLETED"; 
	public static final String TYPE_DEVIATED = "DEVIATED";
	public static final String TYPE_VEHICLE_EXCHANGED = "VEHICLE_EXCHANGED";
	
	/**
	 * The all-arguments constructor takes these fields in declaration order, so reordering or
	 * inserting fields changes its parameter list. Primitive fields that are never set stay zero
	 * rather than null.
	 */
	private long eventTime;
	private String type;
	private double odometerStart;
	private double odometerEnd;
	private double distance;
	private String updateBy;
	private String hubName;
	private long rideId;
	private String startLoc;
	private String endLoc;
	private double startLat;
	private double startLng;
	private double endLat;
	private double endLng;
	private String travelledPath;
	private long startTime;
	private long endTime;
}
