/*
 * Holds one externally settled ride payment as a mutable bean: fares, proof image URIs, separate
 * ride, approval and settlement status strings, and approver and operator details. Lombok
 * generates the getters, setters and toString, and Jackson ignores unknown JSON properties when
 * reading it.
 */
package com.syvitia.quickride.taxi.model.external;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serial;
import java.io.Serializable;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

@JsonIgnoreProperties(ignoreUnknown = true)
@FieldDefaults(level = AccessLevel.PRIVATE)
@Getter
@Setter
@ToString
public class ExternalRidePayment implements Serializable {

    @Serial
    private static final long serialVersionUID = 256953173222586678L;

    /**
     * CANCELLED lacks the RIDE_STATUS_ prefix and has the same text as
     * SETTLEMENT_STATUS_CANCELLED.
     */
    public static final String RIDE_STATUS_ASSIGNED = "Assigned";
    public static final String RIDE_STATUS_STARTED = "Started";
    public static final String RIDE_STATUS_COMPLETED = "Completed";
    public static final String CANCELLED = "Cancelled";

    public static final String APPROVAL_STATUS_PENDING = "Pending";
    public static final String APPROVAL_STATUS_APPROVED = "Approved";
    public static final String APPROVAL_STATUS_REJECTED = "Rejected";


    public static final String SETTLEMENT_STATUS_OPEN = "Open";
    public static final String SETTLEMENT_STATUS_RETRY = "Retry";
    public static final String SETTLEMENT_STATUS_PROCESSED = "Processed";
    public static final String SETTLEMENT_STATUS_CANCELLED = "Cancelled";
    public static final String SETTLEMENT_STATUS_IN_PROGRESS = "InProgress";

    /**
     * Primitive fields stay 0 when their property is missing from the JSON, so an absent value
     * reads the same as an explicit 0.
     */
    long id;
    long taxiGroupId;
    double externalFare;
    String externalFareImageUri;
    double qrFare;
    String paymentImageUri;
    /**
     * The three status fields are plain strings, so nothing here limits them to the constants
     * above.
     */
    String rideStatus;
    String approvalStatus;
    String settlementStatus;
    long settledTimeMs;
    String approverName;
    long approverId;
    String remarks;
    long operatorId;
    String operatorName;
    String operatorContactNo;
    long creationTimeMs;
    long modifiedTimeMs;
    double approvedAmount;

    double customerFare;
    double customerGst;
    double diffFare;
}
