/*
 * Carries a passenger's fare break-up with fields like the outstation details. It adds partner,
 * exclusive and pool fares, a drop OTP, odometer readings with image URIs, and invoice refund
 * records. Lombok @Data generates accessors, equals, hashCode and toString over all fields, and
 * Jackson ignores unknown JSON properties.
 */
package com.syvitia.quickride.taxi.model.fare;

import com.syvitia.quickride.taxi.finance.TaxiRideInvoice;
import com.syvitia.quickride.taxi.model.payment.RidePaymentDetails;
import com.syvitia.quickride.taxi.model.trip.TaxiTripExtraFareDetails;
import com.syvitia.quickride.taxi.model.trip.TaxiUserAdditionalPaymentDetails;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class PassengerFareBreakUp implements Serializable {

    /**
     * Fixed so earlier serialized instances still deserialize after compatible changes.
     */
    private static final long serialVersionUID = -7361221049177691958L;

    /**
     * Every field takes part in the generated equals and hashCode, so nested objects are compared
     * through their own equals.
     */
    private FareForVehicleClass fareForVehicleClass;
    private FinalFareDetails    finalFareDetails;
    private String              taxiPartnerCode;
    private double              taxiPartnerFare;
    private double              initialFare;
    private double              totalFare;
    private double              exclusiveFare;
    private String              exclusiveFixedFareId;
    private double              taxiPoolFare;
    private String              taxiPoolFixedFareId;
    private double              savedDueToSharing;
    private double              cashAmount;
    private double              pendingAmount;
    private double              advanceAmount;
    private double              extraPickUpCharges;
    private double              extraPickUpDistance;
    private double              extraPickUpChargesGst;
    private String              couponCode;
    private double              couponBenefit;
    private String              dropOtp;
    /**
     * An unset reading stays at 0.0 and looks the same as a real zero reading.
     */
    private double              startOdometerReading;
    private double              endOdometerReading;
    private String              startOdometerImageUri;
    private String              endOdometerImageUri;
    /**
     * These lists stay null until set, and a null list and an empty one make two objects unequal.
     */
    private List<TaxiUserAdditionalPaymentDetails> taxiUserAdditionalPaymentDetails;
    private List<TaxiTripExtraFareDetails> taxiTripExtraFareDetails;
    private List<RidePaymentDetails> ridePaymentDetails;
    private List<TaxiRideInvoice>   taxiRideInvoiceRefundDetails;

}
