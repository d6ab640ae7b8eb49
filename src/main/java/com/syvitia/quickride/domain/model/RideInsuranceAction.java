/*
 * Records one action on a ride insurance record for a user's passenger ride: which action is
 * required, whether it is open or closed, and when it was created and last updated. The constants
 * name the action values and the two action statuses. Lombok supplies a no-argument constructor,
 * getters and setters.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Date;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@Getter
@NoArgsConstructor
public class RideInsuranceAction extends QuickRideEntity
{
	private static final long serialVersionUID = 2195505433075606500L;

	public static final String RIDE_INSURANCE_ACTION_GET_POLICY_URL = "GET_POLICY_URL";
	/**
	 * The value here is TRIP_END, so it does not match the word order of the constant's name.
	 */
	public static final String RIDE_INSURANCE_ACTION_END_TRIP = "TRIP_END";
	public static final String RIDE_INSURANCE_ACTION_TO_BE_BOOKED = "TO_BE_BOOKED";
	public static final String RIDE_INSURANCE_ACTION_TO_BE_FAILED = "TO_BE_FAILED";
	public static final String RIDE_INSURANCE_ACTION_TO_BE_REBOOKED = "TO_BE_REBOOKED";
	public static final String RIDE_INSURANCE_ACTION_TO_BE_CANCELLED = "TO_BE_CANCELLED";
	public static final String RIDE_INSURANCE_ACTION_TO_BE_CANCELLED_SELF = "TO_BE_CANCELLED_SELF";

	public static final String RIDE_INSURANCE_ACTION_STATUS_OPEN = "OPEN";
	public static final String RIDE_INSURANCE_ACTION_STATUS_CLOSED = "CLOSED";

	private long id;
	private long userId;
	private long passengerRideId;
	private long insuranceId;
	private String actionRequired;
	private String actionStatus;
	/**
	 * Both dates map to JSON as a month name, day and year, followed by a 12-hour time with an
	 * AM/PM marker.
	 */
	@JsonFormat(pattern="MMM dd, yyyy hh:mm:ss aaa")
	private Date creationDate;
	@JsonFormat(pattern="MMM dd, yyyy hh:mm:ss aaa")
	private Date updatedDate;

	/**
	 * Sets every field, so an action built this way needs no setter calls.
	 */
	public RideInsuranceAction(long id, long userId, long passengerRideId, long insuranceId, String actionRequired, String actionStatus, Date creationDate,Date updatedDate)
	{
		this.id = id;
		this.userId = userId;
		this.passengerRideId = passengerRideId;
		this.insuranceId = insuranceId;
		this.actionRequired = actionRequired;
		this.actionStatus = actionStatus;
		this.creationDate = creationDate;
		this.updatedDate = updatedDate;
	}

}
