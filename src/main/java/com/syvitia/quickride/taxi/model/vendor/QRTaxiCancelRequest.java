/*
 * Holds a ride cancellation exchanged with a taxi vendor: ride, partner and booking identifiers,
 * the customer id and contact number, the request type, who cancelled and why, the assignment
 * type, who is penalized and by how much, operator details and the compensation owed to the
 * partner. Getters and setters are generated, and toString is written by hand.
 */
package com.syvitia.quickride.taxi.model.vendor;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;

/**
 * Cancellation request exchanged with a taxi vendor.
 */
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class QRTaxiCancelRequest {

    private static final long serialVersionUID = 5659997333533341333L;

    private long taxiShareRideId;
    private String partnerCode;
    private long partnerId;
    private String taxiBookingId;
    private String partnerRefNumber;
    private boolean usePartnerRefNumberToGetTaxiRide;

    private long customerId;
    private String passengerContactNo;

    private String requestType;
    private String cancelledBy;
    private String cancellationReason;
    private String assignmentType;

    private String penalizedTo;
    private double penaltyAmount;

    private String operatorDetails;
    private double compensationAmountToPartner;

    private boolean backupToPrimaryAssignment = false;

    /**
     * Prints only the ride id, partner code, reference number, request type, canceller and reason.
     * Customer id, contact number, amounts and operator details are left out, so any new field
     * must be added here by hand to appear in the output.
     */
    @Override
    public String toString() {
        return "QRTaxiCancelRequest{taxiShareRideId='" + taxiShareRideId
                + "', partnerCode='" + partnerCode + "', partnerRefNumber='" + partnerRefNumber
                + "', requestType='" + requestType + "', cancelledBy='" + cancelledBy
                + "', cancellationReason='" + cancellationReason + "'}";
    }
}
