/*
 * Describes a ride event to evaluate for partner coins: the group, an action string, trip type,
 * distance, city, special location, route category, driver rating and start time. Only the
 * implicit no-arg constructor exists, so values arrive through setters or Jackson.
 */
package com.syvitia.quickride.taxi.model.supply.coins;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

import java.io.Serializable;

@FieldDefaults(level = AccessLevel.PRIVATE)
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class PartnerCoinsApplicabilityRequest implements Serializable{

	private static final long serialVersionUID = 1891056526823208655L;
	public static final String ACTION_TAXI_RIDE_BOOKED = "TaxiRideBooked";
	public static final String ACTION_TAXI_RIDE_COMPLETED = "TaxiRideCompleted";
	public static final String ACTION_TAXI_RIDE_RATED_BY_CUSTOMER = "TaxiRideRatedByCustomer";
	private long taxiGroupId;
	/**
	 * A plain String, expected to hold one of the ACTION_ constants above; nothing in this class
	 * restricts it to them.
	 */
	private String action;
	private String tripType;
	private double rideDistance;
	private String cityId;
	private String specialLocId;
	private String routeCategory;
	private double driverRating;
	private long rideStartTimeMs;
}
