/*
 * Records one scored event for a support agent: the incentive element it concerns, an int score,
 * remarks, who added it, a login window and a payment id. The string constants name the element
 * values and the system adder, and the fields hold whatever values callers set.
 */
package com.syvitia.quickride.taxi.model.supportManagement;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupportAgentIncentiveScoreDetails implements Serializable {
    private static final long serialVersionUID = -4090968100123738399L;

    // Incentive Elements
    public static final String EARLIER_RIDE_ALLOCATION = "EarlyAllocation";
    public static final String MANUAL_ALLOCATION = "ManualAllocation";
    public static final String FEED_BACK = "Feedback";
    public static final String MISSED_CUSTOMER_CALL = "MissedCustomerCall";
    public static final String MISSED_DRIVER_CALL = "MissedDriverCall";
    public static final String FARE_LOSS = "FareLoss";
    public static final String DRIVER_CHANGED = "DriverChanged";
    public static final String POTENTIAL_RIDE_CONVERTED = "PotentialRideConversion";
    /**
     * Only the string value is stored in incentiveElement, so JSON carries
     * "AssociatedDriverAssigned" for this element, not the constant's name.
     */
    public static final String EXTERNAL_DRIVER_IN_BANGALORE = "AssociatedDriverAssigned";
    public static final String RIDE_COMPLETION = "RideCompletion";
    public static final String NPS = "NPS";
    public static final String FRESH_RIDE_CREATED = "FreshRideCreated";
    public static final String RIDE_CANCELLATION = "RideCancellation";
    public static final String RIDE_PAYMENT = "RidePayment";

    public static final String ONLINE_PAYMENT = "OnlinePayment";
    public static final String CASH_PAYMENT = "CashPayment";
    /**
     * As with every element here, only this full string reaches incentiveElement, so changing it
     * changes what JSON readers see.
     */
    public static final String EXCESS_PAYMENT = "ExcessPaymentOfMoreThanDriverFare";
    public static final String DRIVER_REACHED = "DriverReachedPickUpPoint";
    public static final String RIDE_DELAY = "RideDelay";
    public static final String OTHER = "Other";

    /**
     * This is the same text as SupportAgentIncentiveSummary.STATUS_SYSTEM, so a plain string
     * comparison cannot tell the two apart.
     */
    public static final String ADDED_BY_SYSTEM = "System";

    private long id;
    private long agentId;
    private long incentiveDateMs;
    private long loginTimeMs;
    private long logoutTimeMs;
    private String incentiveElement;
    private int incentiveScore;
    private String remarks;
    private String addedBy;
    /**
     * This is a primitive long, so an absent JSON value reads as 0, not null.
     */
    private long incentivePaymentId;
    private long creationTimeMs;
    private long modifiedTimeMs;
}
