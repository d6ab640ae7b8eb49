/*
 * Carries one penalty record against a partner as a Lombok bean that Jackson reads while skipping
 * unknown properties. Type, status and recovery status are free strings whose accepted spellings
 * are kept as constants, and the FIELD_ constants repeat property names as text for code that
 * refers to properties by name.
 */
package com.syvitia.quickride.taxi.model.supply.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class SupplyPartnerPenalty implements Serializable{
	
	/**
	 * Keep this value fixed, because a different value makes penalties serialized earlier fail
	 * with InvalidClassException.
	 */
	private static final long serialVersionUID = 7193499647672397473L;
	private String id;
	private long partnerId;
	private String penaltyType;
	private double amount;
	private double gst;
	private double penaltyAmount;
	private String refId;
	private String reason;
	private String txnId;
	private String addedBy;
	private long creationTimeMs;
	private long modifiedTimeMs;
	private String tripId;
	private String status;
	/**
	 * This field is primitive, so a missing JSON value reads as false rather than null, and the
	 * long and double fields read as 0.
	 */
	private boolean hiddenDue;
	private String recoveryStatus;
	private double paidAmount;
	
	public static final String PENALTY_TYPE_DELAY_PENALTY = "DelayPenalty";
	public static final String PENALTY_TYPE_CANCELLATION_PENALTY = "CancellationPenalty";
	/**
	 * The stored text is spelled RudeBehaviorPenalty, without the u in the constant's name, so
	 * match through the constant rather than retyping its name.
	 */
	public static final String PENALTY_TYPE_RUDE_BEHAVIOUR_PENALTY = "RudeBehaviorPenalty";
	public static final String PENALTY_TYPE_OTHER = "Other";	
	public static final String PENALTY_TYPE_CAR_MAINTENANCE_PENALTY = "CarMaintenancePenalty";
	public static final String PENALTY_TYPE_CASH_AMOUNT_FOR_TRIP = "CashAmountCollected";
	public static final String PENALTY_TYPE_CANCELLATION_PENALTY_REFUND = "CancellationPenaltyRefund";
	public static final String PENALTY_TYPE_DOUBLE_TOLL_COLLECTION = "DoubleTollCollection";
	public static final String PENALTY_TYPE_EXTRA_PAYMENT_COLLECTED = "ExtraPaymentCollected";
	
	public static final String STATUS_INITIATED = "Initiated";
	public static final String STATUS_CANCELLED = "Cancelled";
	public static final String STATUS_TO_BE_CANCELLED = "ToBeCancelled";
	public static final String STATUS_REFUNDED = "Refunded";
	public static final String STATUS_TO_BE_REFUNDED = "ToBeRefunded";
	public static final String STATUS_PAID = "Paid";
	public static final String STATUS_PARTIALLY_PAID = "PartiallyPaid";
	
	public static final String RECOVERY_STATUS_PENDING = "Pending";
	public static final String RECOVERY_STATUS_RECOVERED = "Recovered";
	
	/**
	 * Each value equals the name of its field; for example, FIELD_TXN_ID is txnId. Renaming a
	 * field therefore means updating its constant as well.
	 */
	public static final String FIELD_ID = "id";
	public static final String FIELD_PARTNER_ID = "partnerId";
	public static final String FIELD_PENALTY_TYPE = "penaltyType";
	public static final String FIELD_AMOUNT = "amount";
	public static final String FIELD_STATUS = "status";
	public static final String FIELD_REF_ID = "refId";
	public static final String FIELD_REASON = "reason";
	public static final String FIELD_TXN_ID= "txnId";
}
