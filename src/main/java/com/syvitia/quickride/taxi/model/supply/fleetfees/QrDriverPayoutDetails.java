/*
 * Holds a single payout record as a Lombok data bean with generated accessors, equals, hashCode
 * and toString, which Jackson fills from JSON. The status field is a plain string, and the
 * settlement status constants sit beside it, but nothing in this class checks that status holds
 * one of them.
 */
package com.syvitia.quickride.taxi.model.supply.fleetfees;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Data;

/**
 * Jackson drops JSON properties this class does not declare instead of failing, so extra fields in
 * the input do not break reading.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class QrDriverPayoutDetails implements Serializable {
    private static final long serialVersionUID = -376313585082724647L;
    /**
     * These are case-sensitive strings, so compare them with status using equals, not ==.
     */
    public static final String SETTLEMENT_STATUS_OPEN = "Open";
    public static final String SETTLEMENT_STATUS_IN_PROGRESS = "InProgress";
    public static final String SETTLEMENT_STATUS_PROCESSED = "Processed";
    public static final String SETTLEMENT_STATUS_RETRY = "Retry";
    public static final String SETTLEMENT_STATUS_CANCELLED = "Cancelled";

    private long id;
    private long payoutId;
    private long partnerId;
    private String transactionId;
    private String refTransactionId;
    private String utrRefNumber;
    private double amount;
    private String status;
    private String type;
    private String accountHolderName;
    private String bankName;
    private String bankAccountNo;
    private String bankIfscCode;
    private String vpa;
    private String contactNo;
    /**
     * Times are long millisecond counts, and an unset one stays 0 because the fields are
     * primitives.
     */
    private long processedTimeInMs;
    private String payoutPartner;
    private String failureReason;
    private long creationTimeInMs;
    private long updatedTimeInMs;
}
