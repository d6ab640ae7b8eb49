/*
 * Holds one payout record for a partner: amount, tax deducted, old amount, a time window in epoch
 * milliseconds, payout type, approval and settlement state, plus driver display data and nested
 * details. Lombok @Data generates accessors, equals, hashCode and toString, and Jackson skips
 * unknown JSON properties rather than failing.
 */
package com.syvitia.quickride.taxi.model.supply.fleetfees;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrDriverPayout implements Serializable {
    private static final long serialVersionUID = 6337115524935214588L;
    /**
     * Fixed string values for the approvalStatus field.
     */
    public static final String APPROVAL_STATUS_PENDING = "Pending";
    public static final String APPROVAL_STATUS_APPROVED = "Approved";
    public static final String APPROVAL_STATUS_CANCELLED = "Cancelled";

    /**
     * Fixed string values for the payoutType field.
     */
    public static final String PAYOUT_TYPE_DRIVER_FEE = "DriverFee";
    public static final String PAYOUT_TYPE_REIMBURSEMENT = "Reimbursement";
    private long id;
    private long partnerId;
    private double amount;
    private double tds;
    private double oldAmount;
    private long payoutFromTimeInMs;
    private long payoutToTimeInMs;
    private String payoutType;
    private String approvalStatus;
    private String settlementStatus;
    private long settledTimeInMs;
    private String reviewRemarks;
    private String submittedBy;
    private long submittedDateInMs;
    private long creationTimeInMs;
    private long updatedTimeInMs;

    private double grossFeeAmount;
    private String driverName;
    private long driverContactNumber;
    private String driverImageUri;
    private long lastTripCompletedTimeMs;
    private int noOfWorkingDays;

    private QrDriverPayoutDetails qrDriverPayoutDetails;
    private double cashBalance;
    private double penaltyAmount;

    private double lastWeekWorkingDays;

    /**
     * Jackson needs a no-argument constructor to deserialize.
     */
    public QrDriverPayout(){

    }

    /**
     * All fields not set here stay at zero or null.
     */
    public QrDriverPayout(long partnerId,double amount, String payoutType, String approvalStatus){
        this.partnerId = partnerId;
        this.amount = amount;
        this.payoutType = payoutType;
        this.approvalStatus = approvalStatus;
    }

    /**
     * Lombok's generated equals calls this on the other object, so a subclass instance can still
     * compare equal by fields.
     */
    public boolean canEqual(Object o) {
        return o instanceof QrDriverPayout;
    }
}
