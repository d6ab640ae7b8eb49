/*
 * Holds ride activity totals: rides created and completed by givers and takers, and points earned
 * and redeemed. Distance and CO2 are kept as floats, while the counts are ints.
 */
package com.syvitia.quickride.domain.model.statistics;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class RideStatistics {
    private int rideGiverRidesCreatedCount;
    private int successfulRideGiverRidesCount;
    private int rideTakerRidesCreatedCount;
    private int successfulRideTakerRidesCount;
    private int totalPointsEarned;
    private int totalPointsRedeemed;
    /**
     * Float keeps fractional distance and CO2 values, with less precision than double.
     */
    private float totalDistanceShared;
    private float totalCO2Reduced;
}
