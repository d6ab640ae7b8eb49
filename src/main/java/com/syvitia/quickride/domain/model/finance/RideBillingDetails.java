/*
 * Holds one ride's billing record: the fare invoice and the two commission invoice numbers, payer
 * and payee, fare and fee amounts with GST, trip timing and distance, and insurance, refund and
 * payment details. Lombok generates the accessors and toString. Jackson skips unknown JSON
 * properties, so payloads with extra fields still map.
 */
package com.syvitia.quickride.domain.model.finance;

import com.syvitia.quickride.domain.model.QuickRideEntity;
import com.syvitia.quickride.domain.model.RefundRequest;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class RideBillingDetails extends QuickRideEntity
{
    private static final long serialVersionUID = -6628575745362325093L;

    /**
     * Each ride carries three invoice numbers: one for the fare and one each for the taker's and
     * the giver's commission.
     */
    private long rideInvoiceNo;
    private long rideTakerCommissionInvoiceNo;
    private long rideGiverCommissionInvoiceNo;

    private long fromUserId;
    private long toUserId;
    private String fromUserName;
    private String toUserName;

    private String refId;
    private String sourceRefId;

    /**
     * No amount is computed here, so totals such as rideTakerTotalAmount and rideGiverNetAmount
     * keep whatever was set, even if they disagree with the fee fields.
     */
    private double rideFare;
    private double rideFareGst;
    private double rideTakerPlatformFee;
    private double rideTakerPlatformFeeGst;
    private double rideTakerTotalAmount;
    private double rideGiverPlatformFee;
    private double rideGiverPlatformFeeGst;
    private double rideGiverNetAmount;

    private String status;
    private String type;
    private String startLocation;
    private String endLocation;

    private long startTimeMs; //planned start time
    private long endTimeMs; //planned end time
    private long actualStartTimeMs;
    private long actualEndTimeMs;

    private double distance;

    private float unitFare;
    private int noOfSeats;

    /**
     * The explicit null matches the default for a String field.
     */
    private String claimRefId = null;
    private String insurancePolicyUrl = null;
    private double insurancePoints;
    private boolean insuranceClaimed;

    private RefundRequest refundRequest;
    private String paymentType;
    private String redemptionType;
    private String couponCode;
}
