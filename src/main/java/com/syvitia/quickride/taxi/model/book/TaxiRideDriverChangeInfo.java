/*
 * Records a driver change on a taxi ride group. It holds customer, partner, group and passenger
 * ids, a reason, a status and a driver-change status, an allocation count beside a maximum
 * allowed, and creation and modification times. The string constants give status values, reason
 * codes and field-name keys.
 */
package com.syvitia.quickride.taxi.model.book;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Setter
@Getter
@ToString
public class TaxiRideDriverChangeInfo implements Serializable {

	private static final long serialVersionUID = 1462309477497731782L;

	/**
	 * Requested and NewDriverAllotted, and below them Active and Cancelled, are plain values for
	 * the status strings; no field here restricts which ones are set.
	 */
	public static final String DRIVER_CHANGE_STATUS_REQUESTED = "Requested";
	public static final String DRIVER_CHANGE_STATUS_NEW_DRIVER_ALLOTTED = "NewDriverAllotted";
	public static final String FIELD_DRIVER_CHANGE_STATUS_ACTIVE = "Active";
	public static final String FIELD_DRIVER_CHANGE_STATUS_CANCELLED = "Cancelled";
	public static final String DRIVER_REFUSED_NOT_MOVING_OR_CONNECTING = "DRIVER_REFUSED_NOT_MOVING_OR_CONNECTING";
	/**
	 * These keys equal the names of the status, customerId, partnerId, taxiRideGroupId and id
	 * fields of this class.
	 */
	public static final String FIELD_STATUS = "status";
	public static final String FIELD_DRIVER_CHANGE_REASON = "driverChangeReason";
	public static final String CUSTOMER_ID = "customerId";
	public static final String PARTNER_ID = "partnerId";
	public static final String TAXI_RIDE_GROUP_ID = "taxiRideGroupId";
	public static final String ID = "id";

	public static final String BETTER_VEHICLE_REQUIRED  = "BETTER_VEHICLE_REQUIRED";
	/**
	 * The stored code is INSIST_CASH, so compare against this constant rather than its name.
	 */
	public static final String DRIVER_ASKED_CASH_PAYMENT = "INSIST_CASH";
	/**
	 * Unlike the other codes, this is a readable sentence rather than an upper-case token.
	 */
	public static final String ETA_DELAYED_REASON = "Longer ETA, need it as soon as possible";

	public static final String OTHER = "OTHER";

	public static final String ETA_LONG = "ETA_LONG";

	private long id;
	private long customerId;
	private long partnerId;
	private long taxiRideGroupId;
	private long taxiRidePassengerId;
	private String reason;
	private String status;
	private String driverChangeStatus;
	private int allocationCount;
	private int maxTimesAllowed;
	private long creationTimeInMs;
	private long modifiedTimeInMs;

}
