/*
 * Records one insurance policy tied to a passenger ride: the user, policy id and URL, claim
 * reference, status, points and payment type, with creation and update times. The string constants
 * name status values, claim sources and request type codes. Lombok supplies a no-argument
 * constructor plus getters and setters for every instance field.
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
public class RideInsurance extends QuickRideEntity
{
	private static final long serialVersionUID = 2195505433075606500L;

	public static final String RIDE_INSURANCE_STATUS_BOOKED = "BOOKED";
	public static final String RIDE_INSURANCE_STATUS_COMPLETED = "COMPLETED";
	public static final String RIDE_INSURANCE_STATUS_PENDING = "PENDING";
	public static final String RIDE_INSURANCE_STATUS_FAILED = "FAILED";
	public static final String RIDE_INSURANCE_STATUS_SELF_CANCELLED = "SELF_CANCELLED";
	public static final String RIDE_INSURANCE_STATUS_CANCELLED = "CANCELLED";
	public static final String RIDE_INSURANCE_STATUS_REFUND = "REFUND";
	public static final String RIDE_INSURANCE_STATUS_CLAIMED = "CLAIMED";
	public static final String  CLAIM_TYPE = "claimType";
	public static final String CLAIM_SOURCE_PARTNER_SUPPORT = "Partner Support";
	public static final String CLAIM_SOURCE_CUSTOMER = "Customer";
	/**
	 * Request types are numeric strings rather than ints, so they must be compared with equals.
	 */
	public static final String REQUEST_TYPE_END_OF_TRIP = "2";
	public static final String REQUEST_TYPE_CANCEL_POLICY = "3";
	public static final String REQUEST_TYPE_START_OF_TRIP = "1";
	private long id;
	private long userId;
	private long passengerRideId;
	private String policyUrl;
	private String policyId;
	private String claimRefId;
	/**
	 * Both dates map to JSON as a month name, day and year, followed by a 12-hour time with an
	 * AM/PM marker.
	 */
	@JsonFormat(pattern="MMM dd, yyyy hh:mm:ss aaa")
	private Date creationDate;
	@JsonFormat(pattern="MMM dd, yyyy hh:mm:ss aaa")
	private Date updatedDate;
	private String status;
	private double insurancePoints;
	private String pymntType;
	/**
	 * These int constants are static, so Lombok adds no accessors for them.
	 */
	public static final int defaultCityId = 9999;
	public static final int GENDER_ID_MALE = 1;
	public static final int GENDER_ID_FEMALE = 2;



	/**
	 * Leaves pymntType and claimRefId null; both can be filled through their setters.
	 */
	public RideInsurance(long id, long userId, long passengerRideId, String policyUrl, String policyId, Date creationDate,Date updatedDate, String status, double insurancePoints)
	{
		this.id = id;
		this.userId = userId;
		this.passengerRideId = passengerRideId;
		this.policyUrl = policyUrl;
		this.policyId = policyId;
		this.creationDate = creationDate;
		this.updatedDate = updatedDate;
		this.status = status;
		this.insurancePoints = insurancePoints;
	}

	/**
	 * Same as the constructor above plus the payment type; claimRefId still starts null.
	 */
	public RideInsurance(long id, long userId, long passengerRideId, String policyUrl, String policyId, Date creationDate,Date updatedDate, String status, double insurancePoints, String pymntType)
	{
		this.id = id;
		this.userId = userId;
		this.passengerRideId = passengerRideId;
		this.policyUrl = policyUrl;
		this.policyId = policyId;
		this.creationDate = creationDate;
		this.updatedDate = updatedDate;
		this.status = status;
		this.insurancePoints = insurancePoints;
		this.pymntType = pymntType;

	}

}
