/*
 * Holds the inputs recorded for a fixed-pay fee calculation: work and break minutes, trip counts
 * and travelled distances. It is a Lombok bean that Jackson reads while ignoring unknown
 * properties.
 */
package com.syvitia.quickride.taxi.model.supply.fleetfees;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@NoArgsConstructor
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrDriverFeeFixedPayCalculationLog implements Serializable {
    private static final long serialVersionUID = 1320239326943504234L;
    private int totalWorkInMinutes;
    private int totalBreakInMins;
    private int noOfTrips;
    private int externalNoOfTrips;
    private int minTravelledDistanceForEachDay;
    private double actualTravelledDistanceInKm;
    private double emptyRideTravelledDistanceInKm;
    private double qrTravelledDistanceInKm;
    private double externalTripTravelledDistanceInKm;
    private double nextPickupGraceDistance;
    /**
     * Defaults to false when the JSON omits the field.
     */
    private boolean enableNextPickupGraceDistanceToConsiderForEmptyRide;
    /**
     * The only field with a non-zero default; 15 stays in place unless a setter or incoming JSON
     * replaces it.
     */
    private double minDistancePerHourRequiredForRentalTrip = 15;
    private String vehicleClass;
    private double vehicleMaintenanceTaskKms;

}
