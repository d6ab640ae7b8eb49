/*
 * Models one logged taxi ride call, with ride and passenger ids, the driver or customer, partner
 * and agent, numbers, status, duration and nested CallDetails. It also exposes string constants
 * for call statuses and recent-fetch results.
 */
package com.syvitia.quickride.taxi.model.calllog;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Model class for taxi ride call details.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Setter
@Getter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class TaxiRideCallLogInfo implements Serializable {
    /**
     * No constant is referenced inside this class, so the status field is not restricted to these
     * values.
     */
    public static final String CALL_LOG_STATUS_FAILED = "failed";
    public static final String CALL_LOG_STATUS_BUSY = "busy";
    public static final String CALL_LOG_STATUS_QUEUED = "queued";
    public static final String CALL_LOG_STATUS_RINGING = "ringing";
    public static final String CALL_LOG_STATUS_COMPLETED = "completed";
    public static final String CALL_LOG_STATUS_NO_ANSWER = "no-answer";
    public static final String CALL_LOG_STATUS_CANCELED = "canceled";
    /**
     * Has the same text as CALL_LOG_STATUS_FAILED, so comparing by value cannot tell the two
     * apart.
     */
    public static final String CALL_LOG_RECENT_FETCH_STATUS_FAILED = "failed";
    public static final String CALL_LOG_RECENT_FETCH_STATUS_SUCCESS = "success";
    private static final long serialVersionUID = -5270538936759394972L;
    /**
     * Kept as a String, unlike the numeric ids below.
     */
    private String id; // callerSID
    private long callTimeMs;
    private long callEndTimeMs;
    private long taxiRideGroupId;
    private long taxiRidePassengerId;
    private long userId; // driver/customer id
    private String userName; // driver/customer name
    private long partnerId;
    private String partnerName;
    private long opAgentId; // loggedIn Agent Id
    private String opAgentName; // loggedIn Agent Name
    private String callFrom; // serviceProviderNumber
    private String callTo; // maskedNo
    private String callFromNumber; // actualNo
    private String callToNumber; // actualNo/Driver/Customer
    private String virtualNumber; // from where call is made
    private String recordingUrl;
    private int duration; // Call Connected Duration
    private String status;
    /**
     * Last parameter of the all-args constructor, whose order follows field declaration, so adding
     * or moving a field changes its signature.
     */
    private CallDetails callDetails;
}
