/*
 * Holds one incentive payment for a support agent: the amounts, the covered time window, approval
 * and settlement status strings, and audit times. All of these are plain fields reached through
 * Lombok accessors, with no logic of their own.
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
public class SupportAgentIncentivePayment implements Serializable {
    private static final long serialVersionUID = -3142724650936574851L;

    public static final String PAYMENT_APPROVAL_STATUS_APPROVED = "Approved";
    /**
     * This has the same value as SETTLEMENT_PENDING_STATUS, so a "Pending" string only shows which
     * status it means by the field it sits in, approvalStatus or settlementStatus.
     */
    public static final String PAYMENT_APPROVAL_STATUS_PENDING = "Pending";
    public static final String PAYMENT_STATUS_CANCELLED = "Cancelled";

    /**
     * Status values are plain strings, so a comparison must match the exact case, as in
     * "PartiallyPaid".
     */
    public static final String SETTLEMENT_PENDING_STATUS = "Pending";
    public static final String SETTLEMENT_PROCESSED_STATUS = "Processed";
    public static final String SETTLEMENT_PARTIALLY_PAID_STATUS = "PartiallyPaid";

    private long id; // incentivePaymentId
    private long agentId;
    private double incentiveAmount;
    private double approvedAmount;
    private long incentiveFromTime;
    private long incentiveToTime;
    private String approvalStatus;
    private String reviewRemarks;
    private double settledAmount;
    private String settlementStatus;
    private long settledTime;
    private String submittedBy;
    private long submittedDate;
    private long creationTimeMs;
    private long modifiedTimeMs;
}
