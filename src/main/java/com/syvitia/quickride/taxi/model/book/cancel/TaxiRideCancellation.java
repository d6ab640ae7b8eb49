/*
 * Records one taxi ride cancellation: who cancelled and why, the penalty, its target and how much
 * of it was credited, partner compensation, timing fields, and copies of driver, vehicle, customer
 * and operator details. The FIELD_ constants give some property names as strings.
 */
package com.syvitia.quickride.taxi.model.book.cancel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiRideCancellation implements Serializable{

	/**
	 * Changing this value makes instances serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = -1588610379402128880L;
	
	/**
	 * Each constant's value is the exact name of the field it matches, for example
	 * FIELD_PENALIZED_TO is "penalizedTo". Renaming a field without its constant breaks that
	 * match.
	 */
	public static final String FIELD_ID = "id";
	public static final String FIELD_TAXI_GROUP_ID = "taxiGroupId";
	public static final String FIELD_PENALIZED_TO = "penalizedTo";
	public static final String FIELD_PENALTY_AMOUNT = "penaltyAmount";
	public static final String FIELD_PENALTY_CREDITED = "penaltyCredited";
	public static final String FIELD_PENALTY_AMOUNT_CREDITED = "penaltyAmountCredited";
	public static final String FIELD_TAXI_PARTNER_CODE = "taxiPartnerCode";
	public static final String FIELD_TAXI_PASSENGER_ID = "taxiPassengerId";
	public static final String FIELD_TAXI_BOOKING_ID = "taxiBookingId";
	
	private String id;
	
	private long taxiGroupId;
	private long taxiPassengerId;
	private long userId;
	private String cancelledBy;
	private String taxiPartnerCode;
	
	private String taxiBookingId;
	private String cancelReason;
	private String penalizedReason;
	private String penalizedTo;
	private double penaltyAmount;
	private long allocatedTimeMs;
	private String assignmentType;
	private long creationTimeMs;
	private long modifiedTimeMs;
	
	private boolean penaltyCredited;
	private double penaltyAmountCredited;
	//Compensation amount to partner
	private double compensationAmountToPartner;
	
	private String driverName;
	private String driverImgUri;
	private String driverContactNo;
	private String vehicleNo;
	private String vehicleModel;
	
	private String customerName;
	private String customerNo;
	
	private long partnerId;
	
	/**
	 * cancelledTimeMs and cancellationDateTime are set separately, and nothing in this class keeps
	 * them in step.
	 */
	private long cancelledTimeMs;
	private Date cancellationDateTime;
	
	private String cancelledReasonCategory;
	
	private String operatorDetails;


}
