/*
 * Plain data holder for a trip's fare breakdown: a nested final-fare object, driver and rider
 * amounts, and lists of additional payments and extra fare items. Lombok generates getters,
 * setters, equals, hashCode and toString, and Jackson skips JSON properties that have no matching
 * field.
 */
package com.syvitia.quickride.taxi.model.fare;

import com.syvitia.quickride.taxi.model.trip.TaxiTripExtraFareDetails;
import com.syvitia.quickride.taxi.model.trip.TaxiUserAdditionalPaymentDetails;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class FareBreakUpForTrip implements Serializable {

    /**
     * Pinned so Java serialization does not depend on a computed UID.
     */
    private static final long serialVersionUID = 8129679235982059815L;
    private FinalFareDetails finalFareDetails;
    private double driverFinalFare;
    private double advanceAmount;

    private double initialFare;
    private double totalFare;
    private double cashAmount;
    private double additionChargesAddedByDriver;
    private double commission;
    private double gst;
    private double pendingAmount;
    private double balanceEarnings;
    private double extraPickUpCharges;
    private double extraPickUpDistance;
    private double incentive;

    /**
     * Both lists stay null until set or deserialized, while the double fields default to 0.
     */
    private List<TaxiUserAdditionalPaymentDetails> taxiUserAdditionalPaymentDetails;
    private List<TaxiTripExtraFareDetails> taxiTripExtraFareDetails;

}
