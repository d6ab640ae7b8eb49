/*
 * Holds a fare breakdown as plain double amounts and two inclusion flags, with Lombok-generated
 * getters, setters and toString, and Jackson reading that skips unknown JSON properties. Nothing
 * here computes or checks the amounts, so totalFare is not kept equal to the sum of its parts.
 * Whoever fills the object must keep it consistent.
 */
package com.syvitia.quickride.taxi.model.b2bpartner;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class FinalFareForB2BPartners implements Serializable {
    /**
     * A fixed serialVersionUID keeps Java serialization compatible, and changing it makes earlier
     * serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -5423414218750852221L;
    private double totalFare;
    private double initialFare;
    private double rideFare;
    private double gstOnRideFare;
    private double serviceFees;
    private double gstOnServiceFees;
    private double tollCharges;
    private double interStateCharges;
    private double tollsAndTaxesGst;
    private double parkingCharges;
    private double driverBata;
    private double nightCharges;
    private double additionalCharges;
    private double additionalChargesGst;
    /**
     * As primitives, these flags read false and the amounts read 0.0 when JSON omits them.
     */
    private boolean tollChargesIncluded;
    private boolean interStateTaxesIncluded;

    private double extraPickUpCharges;
    private double extraPickUpDistance;
    private double extraKmFare;
    private double extraTravelledKm;
    private double extraTravelledFare;
    private double extraTravelledFareGst;
    private double extraHourFare;
    private double extraHoursSpent;
    private double extraTimeFare;
    private double extraTimeFareGst;
    private double finalDistance;
    /**
     * No code here ties balanceDueAmount or amountCollected to totalFare.
     */
    private double balanceDueAmount;
    private double amountCollected;

    // extras part
    private double extraTollFare;
    private double extraTollFareGst;
    private double extraStateTaxFare;
    private double extraStateTaxFareGst;
    private double extraParkingCharges;
    private double extraParkingChargesGst;
    private double extraServiceFee;
    private double extraServiceFeeGst;

    /**
     * Like the other charges, waiting charge and its GST are stored as separate amounts rather
     * than one combined value.
     */
    private double waitingCharge;
    private double waitingChargeGst;
}
