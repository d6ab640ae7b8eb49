/*
 * Serializable holder for a driver's revenue-based incentive figures; it computes nothing itself,
 * Lombok generates its accessors, and Jackson skips unknown JSON properties when reading it.
 */
package com.syvitia.quickride.taxi.model.supply.fleetfees;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrDriverRevenueBasedIncentiveFeeCalculation implements Serializable {

    private static final long serialVersionUID = 6400606293079032091L;

    private int totalTripsCompleted;
    private double sedanRevenueAmount;
    private double suvRevenueAmount;
    private double totalRevenueAmount;
    private double incentive;
    /**
     * External-trip revenue is held in fields separate from the sedan and SUV revenue above.
     */
    private double externalTripSedanRevenueAmount;

    private double externalTripSuvRevenueAmount;

    private double requiredRevenueAmount;
    private double configuredRevenueAmount;

    private int workInMinutes;


}
