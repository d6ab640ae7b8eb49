/*
 * Describes one vehicle option's fare for a partner: charge parts, inclusion flags, extra-distance
 * and extra-time rates, capacities and trip length. It holds values only, with Lombok accessors
 * and toString, and ignores unknown JSON properties.
 */
package com.syvitia.quickride.taxi.model.b2bpartner;

import com.syvitia.quickride.taxi.model.fare.TaxiTnCSummary;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class FareForB2BPartners implements Serializable {

    private static final long serialVersionUID = 4882782777969378761L;

    private String taxiType;

    private String vehicleClass;

    private String vehicleDescription;

    private String fixedFareId;

    /**
     * Stored on its own, not computed from the parts below.
     */
    private double totalFare;

    private double rideFare;

    private double gstOnRideFare;

    private double tollCharges;

    private double interStateCharges;

    private double parkingCharges;

    private double serviceFees;

    private double gstOnServiceFees;

    private double driverBata;

    private double nightCharges;

    private double additionalCharges;

    /**
     * Both flags default to false when the JSON omits them.
     */
    private boolean tollChargesIncluded;

    private boolean interStateTaxesIncluded;

    private double extraKmFare;

    private double extraHourFare;

    private int seatCapacity;

    private int luggageCapacity;

    private double distance;

    /**
     * The int fields default to 0 when absent.
     */
    private int timeDuration;

    private int noOfDays;

    /**
     * Null when the JSON omits it.
     */
    private TaxiTnCSummary taxiTnCSummary;
}
