/*
 * Holds the fare figures for one taxi trip: a per-vehicle-class fare, final fare details, amounts,
 * pickup charges, a coupon and lists of payment and extra-fare records. Lombok generates getters,
 * setters and toString, and Jackson skips unknown JSON properties when reading.
 */
package com.syvitia.quickride.taxi.model.fare;

import com.syvitia.quickride.taxi.model.payment.RidePaymentDetails;
import com.syvitia.quickride.taxi.model.trip.TaxiTripExtraFareDetails;
import com.syvitia.quickride.taxi.model.trip.TaxiUserAdditionalPaymentDetails;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class OutstationTaxiFareDetails implements Serializable {

    /**
     * Kept fixed so Java serialization still reads older serialized instances; changing it makes
     * them fail to deserialize.
     */
    private static final long serialVersionUID = 2202330232457713058L;

    private FareForVehicleClass fareForVehicleClass;
    private FinalFareDetails finalFareDetails;
    private double advanceAmount;
    private double initialFare;
    private double totalFare;
    private double cashAmount;
    private double pendingAmount;
    private double extraPickUpCharges;
    private double extraPickUpChargesGst;
    private double extraPickUpDistance;
    private String couponCode;
    private double couponBenefit;
    /**
     * These lists have no initializer, so each stays null until set, and callers must handle null.
     */
    private List<TaxiUserAdditionalPaymentDetails> taxiUserAdditionalPaymentDetails;
    private List<TaxiTripExtraFareDetails> taxiTripExtraFareDetails;
    private List<RidePaymentDetails> ridePaymentDetails;
}
